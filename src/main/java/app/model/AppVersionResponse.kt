/*
 * Holds two version strings that Gson fills from the JSON keys androidVersion and iOSVersion. The
 * object round-trips through a Parcel as two strings, written and read in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppVersionResponse (
    @SerializedName("androidVersion") val androidVersion: String,
    @SerializedName("iOSVersion") val iOSVersion: String
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel wrote them. The !! throws if a null string
     * comes back, so neither non-null field is ever left holding null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidVersion)
        parcel.writeString(iOSVersion)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppVersionResponse> {
        override fun createFromParcel(parcel: Parcel): AppVersionResponse = AppVersionResponse(parcel)
        override fun newArray(size: Int): Array<AppVersionResponse?> = arrayOfNulls(size)
    }
}

/*
 * Lets a prefecture pass through a Parcel as code then name strings, which CREATOR rebuilds in the
 * same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A prefecture of an area in the master (Area.prefectures).
 */
data class Prefecture(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * The reads must keep writeToParcel's order; !! throws NullPointerException on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Prefecture> {
        override fun createFromParcel(parcel: Parcel): Prefecture = Prefecture(parcel)

        override fun newArray(size: Int): Array<Prefecture?> = arrayOfNulls(size)
    }
}

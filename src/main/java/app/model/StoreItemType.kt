/*
 * Carries a Gson-mapped store item type, a code and a name, and makes it Parcelable so it can be
 * put into Bundles; both directions use the order code, name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A store item type of the master (storeItemTypes).
 */
data class StoreItemType(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Reads code first, mirroring writeToParcel; the two must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreItemType> {
        override fun createFromParcel(parcel: Parcel): StoreItemType = StoreItemType(parcel)

        override fun newArray(size: Int): Array<StoreItemType?> = arrayOfNulls(size)
    }
}

/*
 * Writes a size's code then name into a Parcel; the Parcel constructor reads them back in that
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A size of the master (sizes); also the size of an ordered SKU.
 */
data class ItemSize2(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Both values must be non-null strings in the parcel; !! throws NullPointerException
     * otherwise.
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
     * 0, because no file descriptors are flattened.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemSize2> {
        override fun createFromParcel(parcel: Parcel): ItemSize2 = ItemSize2(parcel)

        override fun newArray(size: Int): Array<ItemSize2?> = arrayOfNulls(size)
    }
}

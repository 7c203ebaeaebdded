/*
 * Passes a quick-pick choice of item, color, size and store between components as a Parcelable.
 * All ten fields are strings, written and read in the same declared order, and only imageUrl may
 * be null.
 */
package params

import android.os.Parcel
import android.os.Parcelable

data class QuickPickParam(
        val itemCode: String,
        val imageUrl: String?,
        val brandName: String,
        val itemName: String,
        val colorCode: String,
        val colorName: String,
        val sizeCode: String,
        val sizeName: String,
        val storeCode: String,
        val storeName: String
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order. Because every field is a string, swapping two reads
     * would put colorName into colorCode with no error. A null read for any field except imageUrl
     * throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    /**
     * writeString accepts null, so imageUrl needs no presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemCode)
        out.writeString(imageUrl)
        out.writeString(brandName)
        out.writeString(itemName)
        out.writeString(colorCode)
        out.writeString(colorName)
        out.writeString(sizeCode)
        out.writeString(sizeName)
        out.writeString(storeCode)
        out.writeString(storeName)
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickPickParam> {
            override fun createFromParcel(parcel: Parcel) = QuickPickParam(parcel)
            override fun newArray(size: Int) = arrayOfNulls<QuickPickParam>(size)
        }
    }
}

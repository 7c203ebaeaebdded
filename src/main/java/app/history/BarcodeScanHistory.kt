/*
 * Holds one scanned item's codes, names, image, colour, size, brand and scan time, and makes it
 * Parcelable. writeToParcel writes the ten fields in a fixed order. The CREATOR companion rebuilds
 * an instance through the Parcel constructor, which reads the fields back in that same order.
 */
package app.history

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class BarcodeScanHistory(
    val janCode: String,
    val itemCode: String,
    val itemName: String,
    val isVisibleFavoriteButton: Boolean,
    val imageUrl: String?,
    val colorCode: String,
    val sizeCode: String,
    val brandCode: String,
    val brandName: String,
    val updatedAt: LocalDateTime
) : Parcelable {

    /**
     * Reads must mirror writeToParcel's order exactly, so adding or moving a field means changing
     * both. Every string except imageUrl is asserted non-null and throws if null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LocalDateTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(janCode)
        parcel.writeString(itemCode)
        parcel.writeString(itemName)
        // The Boolean is stored as an int: true writes 1 and false writes 0, and the reader treats
        // any nonzero value as true.
        parcel.writeInt(if (isVisibleFavoriteButton) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(colorCode)
        parcel.writeString(sizeCode)
        parcel.writeString(brandCode)
        parcel.writeString(brandName)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BarcodeScanHistory> {
        override fun createFromParcel(parcel: Parcel): BarcodeScanHistory {
            return BarcodeScanHistory(parcel)
        }

        override fun newArray(size: Int): Array<BarcodeScanHistory?> {
            return arrayOfNulls(size)
        }
    }
}

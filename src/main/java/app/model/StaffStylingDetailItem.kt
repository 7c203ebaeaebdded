package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

/**
 * Field order here is the parcel layout. createFromParcel must read in exactly the order
 * writeToParcel writes.
 */
data class StaffStylingDetailItem(
    @field:c_2("colorName") val colorName: String,
    @field:c_2("sizeName") val sizeName: String,
    @field:c_2("price") val price: Long,
    @field:c_2("itemCode") val itemCode: String,
    @field:c_2("imageUrl") val imageUrl: String,
    @field:c_2("name") val name: String,
    @field:c_2("colorCode") val colorCode: String,
    @field:c_2("isDiscount") val isDiscount: Boolean,
    @field:c_2("labelName") val labelName: String,
    @field:c_2("labelCode") val labelCode: String,
    @field:c_2("skuCode") val skuCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffStylingDetailItem> = object : Parcelable.Creator<StaffStylingDetailItem> {
            override fun newArray(size: Int): Array<StaffStylingDetailItem?> {
                return arrayOfNulls(size)
            }

            // Every string is non-null, so each readString() result is forced with !!. A null in
            // any of these slots throws here.
            override fun createFromParcel(parcel: Parcel): StaffStylingDetailItem {
                return StaffStylingDetailItem(
                    colorName = parcel.readString()!!,
                    sizeName = parcel.readString()!!,
                    price = parcel.readLong(),
                    itemCode = parcel.readString()!!,
                    imageUrl = parcel.readString()!!,
                    name = parcel.readString()!!,
                    colorCode = parcel.readString()!!,
                    isDiscount = parcel.readInt() != 0,
                    labelName = parcel.readString()!!,
                    labelCode = parcel.readString()!!,
                    skuCode = parcel.readString()!!
                )
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(colorName)
        out.writeString(sizeName)
        out.writeLong(price)
        out.writeString(itemCode)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(colorCode)
        // isDiscount is stored as int 1 or 0 and read back as true for any nonzero value.
        out.writeInt(if (isDiscount) 1 else 0)
        out.writeString(labelName)
        out.writeString(labelCode)
        out.writeString(skuCode)
    }

    override fun describeContents(): Int = 0
}

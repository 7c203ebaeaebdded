/*
 * Describes one product in a staff styling: its name, color, size, price, discount flag, label and
 * codes. Gson fills it from JSON through the field-level names, and it passes between Android
 * components as a Parcel. createFromParcel reads the eleven fields in the same order writeToParcel
 * writes them, so adding or moving a field means changing both methods in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStylingDetailItem(
    @field:SerializedName("colorName") val colorName: String,
    @field:SerializedName("sizeName") val sizeName: String,
    @field:SerializedName("price") val price: Long,
    @field:SerializedName("itemCode") val itemCode: String,
    @field:SerializedName("imageUrl") val imageUrl: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("colorCode") val colorCode: String,
    @field:SerializedName("isDiscount") val isDiscount: Boolean,
    @field:SerializedName("labelName") val labelName: String,
    @field:SerializedName("labelCode") val labelCode: String,
    @field:SerializedName("skuCode") val skuCode: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffStylingDetailItem> = object : Parcelable.Creator<StaffStylingDetailItem> {
            override fun newArray(size: Int): Array<StaffStylingDetailItem?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): StaffStylingDetailItem {
                // Every string is read with !!, so a null written into any string slot makes this
                // method throw instead of building an item.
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
        // price is written as a Long and read back with readLong; changing its type on only one
        // side would misalign every field after it.
        out.writeLong(price)
        out.writeString(itemCode)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(colorCode)
        // The Boolean is written as 1 or 0 and comes back true for any nonzero int.
        out.writeInt(if (isDiscount) 1 else 0)
        out.writeString(labelName)
        out.writeString(labelCode)
        out.writeString(skuCode)
    }

    override fun describeContents(): Int = 0
}

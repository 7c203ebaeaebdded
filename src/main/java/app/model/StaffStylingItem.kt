/*
 * Holds nine string attributes of a styling item, keyed for Gson by their JSON names. The item is
 * written to and read from a Parcel so it can move between Android components. writeToParcel and
 * the private constructor handle the fields in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStylingItem(
    @SerializedName("colorName") val colorName: String,
    @SerializedName("sizeName") val sizeName: String,
    @SerializedName("itemCode") val itemCode: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("colorCode") val colorCode: String,
    @SerializedName("labelName") val labelName: String,
    @SerializedName("labelCode") val labelCode: String,
    @SerializedName("skuCode") val skuCode: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings are written back to back with no flags, so their order is the only thing that
     * tells the reader which value is which. Swapping two lines here without swapping them in the
     * constructor silently swaps those fields on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(colorName)
        out.writeString(sizeName)
        out.writeString(itemCode)
        out.writeString(imageUrl)
        out.writeString(name)
        out.writeString(colorCode)
        out.writeString(labelName)
        out.writeString(labelCode)
        out.writeString(skuCode)
    }

    companion object CREATOR : Parcelable.Creator<StaffStylingItem> {
        override fun createFromParcel(parcel: Parcel): StaffStylingItem {
            return StaffStylingItem(parcel)
        }

        override fun newArray(size: Int): Array<StaffStylingItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field is non-null, so each readString is forced with !!, and a null at any position
     * throws a NullPointerException while the item is being rebuilt.
     */
    private constructor(parcel: Parcel) : this(
        colorName = parcel.readString()!!,
        sizeName = parcel.readString()!!,
        itemCode = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        name = parcel.readString()!!,
        colorCode = parcel.readString()!!,
        labelName = parcel.readString()!!,
        labelCode = parcel.readString()!!,
        skuCode = parcel.readString()!!
    )
}

/*
 * Describes one item as fourteen Gson-mapped strings covering names, codes, price, discount rate
 * and image URL, and makes it Parcelable. Eight fields are public. colorName, sizeName, stylingId,
 * sizeCode, sku and labelCode are private but still take part in parceling, equality, hashing and
 * toString. writeToParcel and CREATOR.createFromParcel share one positional order, the constructor
 * order, so all three must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * price and discountRate are typed as String, so arithmetic or sorting on them needs parsing
 * first. Compared as strings, "100" orders before "20".
 */
class StaffItem(
    @SerializedName("colorName")
    private val colorName: String,
    @SerializedName("discountRate")
    val discountRate: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("itemCode")
    val itemCode: String,
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("sizeName")
    private val sizeName: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("stylingId")
    private val stylingId: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("colorCode")
    val colorCode: String,
    @SerializedName("sizeCode")
    private val sizeCode: String,
    @SerializedName("sku")
    private val sku: String,
    @SerializedName("labelCode")
    private val labelCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel relies on position alone, so inserting a field in the middle here shifts
     * every later value unless the reader and the constructor change the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(colorName)
        dest.writeString(discountRate)
        dest.writeString(brandName)
        dest.writeString(itemCode)
        dest.writeString(categoryCode)
        dest.writeString(itemName)
        dest.writeString(sizeName)
        dest.writeString(price)
        dest.writeString(stylingId)
        dest.writeString(imageUrl)
        dest.writeString(colorCode)
        dest.writeString(sizeCode)
        dest.writeString(sku)
        dest.writeString(labelCode)
    }

    /**
     * Compares every field, private ones too, so two items that differ only in sku or sizeCode are
     * not equal. hashCode uses the same fields, which keeps the two consistent for sets and map
     * keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StaffItem) return false

        if (colorName != other.colorName) return false
        if (discountRate != other.discountRate) return false
        if (brandName != other.brandName) return false
        if (itemCode != other.itemCode) return false
        if (categoryCode != other.categoryCode) return false
        if (itemName != other.itemName) return false
        if (sizeName != other.sizeName) return false
        if (price != other.price) return false
        if (stylingId != other.stylingId) return false
        if (imageUrl != other.imageUrl) return false
        if (colorCode != other.colorCode) return false
        if (sizeCode != other.sizeCode) return false
        if (sku != other.sku) return false
        if (labelCode != other.labelCode) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, wrapping on Int
     * overflow. With fourteen fields, colorName's hash ends up multiplied by 31 to the 13th power,
     * modulo 2^32.
     */
    override fun hashCode(): Int {
        var result = colorName.hashCode()
        result = 31 * result + discountRate.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + itemCode.hashCode()
        result = 31 * result + categoryCode.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + sizeName.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + stylingId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + colorCode.hashCode()
        result = 31 * result + sizeCode.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + labelCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "StaffItem(colorName=$colorName, discountRate=$discountRate, brandName=$brandName, itemCode=$itemCode, categoryCode=$categoryCode, itemName=$itemName, sizeName=$sizeName, price=$price, stylingId=$stylingId, imageUrl=$imageUrl, colorCode=$colorCode, sizeCode=$sizeCode, sku=$sku, labelCode=$labelCode)"
    }

    companion object CREATOR : Parcelable.Creator<StaffItem> {
        override fun createFromParcel(parcel: Parcel): StaffItem {
            // The fourteen reads map to constructor parameters by position, and a null in any slot
            // makes its !! throw NullPointerException.
            return StaffItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StaffItem?> {
            return arrayOfNulls(size)
        }
    }

}

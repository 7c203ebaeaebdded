/*
 * Holds one SKU entry for a style and size, as mapped from JSON by Gson, and carries it across an
 * Android Parcel. writeToParcel lays out the 24 fields in declaration order, and
 * CREATOR.createFromParcel reads them back by position, so both sides must keep the same sequence.
 * Nullable numbers and the nullable SecretSalePoint are preceded by an Int presence flag, and the
 * ItemIcon list is preceded by a count. Nested objects hand off to their own parceling code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * スタイル別・サイズ別のSKU
 */
data class ItemSkuDetail(
    @SerializedName("colorName") val colorName: String,
    @SerializedName("discountRate") val discountRate: Long?,
    @SerializedName("isCampaignPoint") val isCampaignPoint: Boolean,
    @SerializedName("secretSalePrice") val secretSalePrice: Long?,
    @SerializedName("originalPrice") val originalPrice: Long?,
    @SerializedName("itemIcons") val itemIcons : List<ItemIcon>,
    @SerializedName("isReserveItem") val isReserveItem: Boolean,
    @SerializedName("saleStatus") val saleStatus: Long,
    @SerializedName("secretSalePoint") val secretSalePoint: SecretSalePoint?,
    @SerializedName("point") val point: Long?,
    @SerializedName("arrivalDate") val arrivalDate: String?,
    @SerializedName("stockMessage") val stockMessage: String,
    @SerializedName("postage") val postage: Long?,
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("stockMark") val stockMark: String,
    @SerializedName("sizeName") val sizeName: String,
    @SerializedName("price") val price: Long,
    @SerializedName("isPossibleRestockNotification") val isPossibleRestockNotification: Boolean,
    @SerializedName("colorCode") val colorCode: String,
    @SerializedName("sizeCode") val sizeCode: String,
    @SerializedName("sku") val sku: String,
    @SerializedName("secretSaleDiscountRate") val secretSaleDiscountRate: Long?,
    @SerializedName("campaignName") val campaignName: String?,
    @SerializedName("isPossibleOrderItem") val isPossibleOrderItem: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(colorName)
            // Nullable Long pattern: null writes Int 0 alone, otherwise Int 1 is written and then
            // the value. For example, discountRate 20 writes 1 then 20, and the reader sees the 1
            // and reads 20. Null writes only 0, and the reader reads nothing further for that
            // field.
            if(discountRate == null) writeInt(0) else {writeInt(1); writeLong(discountRate)}
            writeInt(if(isCampaignPoint) 1 else 0)
            if(secretSalePrice == null) writeInt(0) else {writeInt(1); writeLong(secretSalePrice)}
            if(originalPrice == null) writeInt(0) else {writeInt(1); writeLong(originalPrice)}
            // The count goes first so the reader knows how many ItemIcon records follow. An empty
            // list writes just 0, with nothing after it.
            writeInt(itemIcons.size)
            // Each icon is written inline with no type tag, so the reader must rebuild it with the
            // ItemIcon creator, one record per counted entry.
            itemIcons.forEach {itemIcon -> itemIcon.writeToParcel(this,flags)}
            writeInt(if (isReserveItem) 1 else 0)
            writeLong(saleStatus)
            // When the flag is 1, SecretSalePoint writes its own fields at this point, and
            // SecretSalePoint.CREATOR must consume exactly those fields on read.
            if(secretSalePoint == null) writeInt(0) else {writeInt(1); secretSalePoint.writeToParcel(this,flags)}
            if(point == null) writeInt(0) else {writeInt(1); writeLong(point)}
            // arrivalDate, and campaignName further down, are nullable Strings. They rely on
            // writeString's own null handling instead of a flag, and are read back without !!.
            writeString(arrivalDate)
            writeString(stockMessage)
            if(postage == null) writeInt(0) else {writeInt(1); writeLong(postage)}
            writeInt(if (isDefault) 1 else 0)
            writeString(stockMark)
            writeString(sizeName)
            writeLong(price)
            writeInt(if (isPossibleRestockNotification) 1 else 0)
            writeString(colorCode)
            writeString(sizeCode)
            writeString(sku)
            if(secretSaleDiscountRate == null) writeInt(0) else {writeInt(1); writeLong(secretSaleDiscountRate)}
            writeString(campaignName)
            writeInt(if (isPossibleOrderItem) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemSkuDetail> = object : Parcelable.Creator<ItemSkuDetail> {
            // Mirrors writeToParcel slot by slot. The ItemIcon list is filled by calling
            // parcelableCreator<ItemIcon>() count times. The secretSaleDiscountRate slot tests its
            // flag as != 0, which gives the same result as the == 0 checks elsewhere. Non-null
            // Strings use !!, so a null in those slots throws.
            override fun createFromParcel(parcel: Parcel): ItemSkuDetail = ItemSkuDetail(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt().let { count -> ArrayList<ItemIcon>(count).apply { for(i in 0 until count) add(parcelableCreator<ItemIcon>().createFromParcel(parcel)) } },
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else SecretSalePoint.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<ItemSkuDetail?> = arrayOfNulls(size)
        }
    }

}

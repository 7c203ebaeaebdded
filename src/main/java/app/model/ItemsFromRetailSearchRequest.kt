/*
 * Describes a retail item search query: brand and category codes, optional filters such as
 * lowPrice, highPrice, colorCode, size and stock, plus paging and ordering. It is sent as JSON
 * through Gson's @SerializedName keys and parcelled for hand-off between Android components.
 * writeToParcel writes all 23 fields by position, and Creator.createFromParcel reads them back in
 * the same sequence, so adding or reordering a field means changing both together. Nullable Longs
 * and the GroupType enum use a 0/1 presence flag, while nullable strings and lists rely on
 * Parcel's own null encoding.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsFromRetailSearchRequest(
    @SerializedName("brandCodes") val brandCodes: List<String>,
    @SerializedName("dispNo") val dispNo: String?,
    @SerializedName("groupNm") val groupNm: GroupType?,
    @SerializedName("campaignTypeCodes") val campaignTypeCodes: List<String>?,
    @SerializedName("tagId") val tagId: String?,
    @SerializedName("userPseudoId") val userPseudoId: String,
    @SerializedName("orderBy") val orderBy: String?,
    @SerializedName("itemOptionCodes") val itemOptionCodes: List<String>?,
    @SerializedName("categoryCodes") val categoryCodes: List<String>,
    @SerializedName("saleDispNo") val saleDispNo: String?,
    @SerializedName("itemTypeCodes") val itemTypeCodes: List<String>?,
    @SerializedName("perPage") val perPage: Long?,
    @SerializedName("genreCode") val genreCode: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("lowPrice") val lowPrice: Long?,
    @SerializedName("testGroup") val testGroup: String?,
    @SerializedName("highPrice") val highPrice: Long?,
    @SerializedName("subBrandCode") val subBrandCode: String?,
    @SerializedName("colorCode") val colorCode: String?,
    @SerializedName("page") val page: Long?,
    @SerializedName("additionalFilters") val additionalFilters: List<String>?,
    @SerializedName("stock") val stock: Long?,
    @SerializedName("word") val word: String?
): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // brandCodes and categoryCodes are non-null, so the reader unwraps their lists with !!.
        // The other lists may be null, which writeStringList encodes as a length of -1 and
        // createStringArrayList turns back into null.
        out.writeStringList(brandCodes)
        out.writeString(dispNo)
        if (groupNm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its constant name: COLOR is written as the string "COLOR" and
            // GroupType.valueOf maps it back. Renaming a constant makes valueOf throw
            // IllegalArgumentException for parcels written under the old name.
            out.writeString(groupNm.name)
        }
        out.writeStringList(campaignTypeCodes)
        out.writeString(tagId)
        out.writeString(userPseudoId)
        out.writeString(orderBy)
        out.writeStringList(itemOptionCodes)
        out.writeStringList(categoryCodes)
        out.writeString(saleDispNo)
        out.writeStringList(itemTypeCodes)
        // perPage, lowPrice, highPrice, page and stock each write a flag Int and then the long.
        // For example, page = 2 writes 1 and 2, while a null page writes only 0.
        if (perPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(perPage)
        }
        out.writeString(genreCode)
        out.writeString(size)
        if (lowPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lowPrice)
        }
        out.writeString(testGroup)
        if (highPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(highPrice)
        }
        out.writeString(subBrandCode)
        out.writeString(colorCode)
        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(page)
        }
        out.writeStringList(additionalFilters)
        if (stock == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(stock)
        }
        out.writeString(word)
    }
    class Creator : Parcelable.Creator<ItemsFromRetailSearchRequest> {
        override fun createFromParcel(parcel: Parcel): ItemsFromRetailSearchRequest {
            // Each argument reads one written field in declaration order. Kotlin evaluates
            // arguments left to right, so each flag read is followed by its own value read,
            // keeping the reads aligned with the writes.
            return ItemsFromRetailSearchRequest(
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else GroupType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ItemsFromRetailSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
    enum class GroupType {
        @SerializedName("ITEM")
        ITEM,
        @SerializedName("COLOR")
        COLOR
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsFromRetailSearchRequest> = Creator()
    }
}

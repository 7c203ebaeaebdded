/*
 * Holds one staff styling read from JSON by Gson, and writes it to a Parcel and rebuilds it from
 * one so it can travel in an Intent or Bundle. writeToParcel writes each field in a fixed order.
 * Booleans become 1 or 0 ints, nullable fields sit behind a 0 or 1 presence flag, and each list is
 * written as its size followed by each element's own parcel form. The nested creator reads the
 * fields back in exactly that sequence. Adding, removing or moving a field means changing both
 * methods together, or every later read lands on the wrong data.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * スタッフコーデのJSONレスポンス
 */
data class StaffStylingResponse(
        /**
         * 他コアからのコーデかどうか
         */
        @SerializedName(value = "isExternal") val isExternal: Boolean,
        /**
         * コーデを着ているスタッフの身長
         */
        @SerializedName(value = "staffHeight") val staffHeight: Long?,
        /**
         * 公開日
         */
        @SerializedName(value = "releaseDate") val releaseDate: String,
        /**
         * リサイズが施されたコーデのメイン画像
         */
        @SerializedName(value = "resizedMainImages") val resizedMainImages: StaffStylingsMainImages,
        /**
         * コーデをだした店の店舗コード
         */
        @SerializedName(value = "coreStoreCode") val coreStoreCode: String,
        /**
         * 親コーデ
         */
        @SerializedName(value = "parentStylings") val parentStylings: List<RelatedStyling>,
        /**
         * 子コーデ
         */
        @SerializedName(value = "childStylings") val childStylings: List<RelatedStyling>,
        /**
         * コーデのタグ
         */
        @SerializedName(value = "tags") val tags: List<String>,
        /**
         * 殿堂入りかどうか
         */
        @SerializedName(value = "isHallOfFame") val isHallOfFame: Boolean,
        /**
         * スタッフの画像
         */
        @SerializedName(value = "staffImageUrl") val staffImageUrl: String,
        /**
         * ストアアカウントかどうか
         */
        @SerializedName(value = "isStoreAccount") val isStoreAccount: Boolean,
        /**
         * スタッフ名
         */
        @SerializedName(value = "staffName") val staffName: String,
        /**
         * コーデのメディアコンテンツ
         */
        @SerializedName(value = "stylingMediaContents") val stylingMediaContents: List<StylingMediaContent>,
        /**
         *  コーデカテゴリID
         */
        @SerializedName(value = "stylingCategoryId") val stylingCategoryId: String,
        /**
         * コーデのコメント
         */
        @SerializedName(value = "comment") val comment: String,
        /**
         * コーデを出したストア名
         */
        @SerializedName(value = "storeName") val storeName: String,
        /**
         * コーデID
         */
        @SerializedName(value = "id") val id: String,
        /**
         * コーデの属性
         */
        @SerializedName(value = "stylingAttribute") val stylingAttribute: StylingAttribute?,
        /**
         * ラベル名
         */
        @SerializedName(value = "labelName") val labelName: String,
        /**
         * リサイズ画像
         */
        @SerializedName(value = "resizedSubImages") val resizedSubImages: StaffStylingSubImages,
        /**
         * コーデの商品情報
         */
        @SerializedName(value = "items") val items: List<StaffStylingDetailItem>,
        /**
         * スタッフのID
         */
        @SerializedName("staffId") val staffId: String,
        /**
         * ラベルコード
         */
        @SerializedName("labelCode") val labelCode: String) : Parcelable {

    /** The styling id, under the name that the styling detail screen reads. */
    val stylingId: String get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A boolean is stored as 1 or 0. The reader treats any nonzero value as true.
        out.writeInt(if (isExternal) 1 else 0)
        // The presence flag tells the reader whether a long follows. Null writes only 0, while a
        // height of 170 writes 1 and then 170. The reader calls readLong only when the flag is
        // nonzero.
        if (staffHeight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(staffHeight)
        }
        out.writeString(releaseDate)
        // These nested objects are non-null, so they are written inline with no flag. The matching
        // creator must consume exactly what this writes before the next field can be read.
        resizedMainImages.writeToParcel(out, flags)
        out.writeString(coreStoreCode)
        // Size then elements. For example, two parent stylings write 2 and then two records. The
        // reader uses the size as the range for its map.
        out.writeInt(parentStylings.size)
        parentStylings.forEach { it.writeToParcel(out, flags) }
        out.writeInt(childStylings.size)
        childStylings.forEach { it.writeToParcel(out, flags) }
        // writeStringList stores its own length, and createStringArrayList reads that length back.
        out.writeStringList(tags)
        out.writeInt(if (isHallOfFame) 1 else 0)
        out.writeString(staffImageUrl)
        out.writeInt(if (isStoreAccount) 1 else 0)
        out.writeString(staffName)
        out.writeInt(stylingMediaContents.size)
        stylingMediaContents.forEach { it.writeToParcel(out, flags) }
        out.writeString(stylingCategoryId)
        out.writeString(comment)
        out.writeString(storeName)
        out.writeString(id)
        // This uses the same presence-flag scheme as staffHeight. The attribute's fields follow
        // only when the flag is 1.
        if (stylingAttribute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stylingAttribute.writeToParcel(out, flags)
        }
        out.writeString(labelName)
        resizedSubImages.writeToParcel(out, flags)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
        out.writeString(staffId)
        out.writeString(labelCode)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StaffStylingResponse> = StaffStylingResponseCreator()
    }

    class StaffStylingResponseCreator : Parcelable.Creator<StaffStylingResponse> {
        /**
         * Reading into locals in write order keeps the sequence of Parcel reads explicit. Each
         * local must be read at the same position its field was written.
         */
        override fun createFromParcel(parcel: Parcel): StaffStylingResponse {
            val isExternal = (parcel.readInt() != 0)
            val staffHeight: Long? =
                    if (parcel.readInt() == 0) null
                    else parcel.readLong()
            val releaseDate = parcel.readString()
            val resizedMainImage = StaffStylingsMainImages.CREATOR.createFromParcel(parcel)
            val coreStoreCode = parcel.readString()
            val parentStylings = (0 until parcel.readInt()).map {
                RelatedStyling.CREATOR.createFromParcel(parcel)
            }
            val childStylings = (0 until parcel.readInt()).map {
                RelatedStyling.CREATOR.createFromParcel(parcel)
            }
            // If this comes back null, the tags!! below throws.
            val tags = parcel.createStringArrayList()
            val isHallOfFame = (parcel.readInt() != 0)
            val staffImageUrl = parcel.readString()
            val isStoreAccount = (parcel.readInt() != 0)
            val staffName = parcel.readString()
            val stylingMediaContents = (0 until parcel.readInt()).map {
                StylingMediaContent.CREATOR.createFromParcel(parcel)
            }
            val stylingCategoryId = parcel.readString()
            val comment = parcel.readString()
            val storeName = parcel.readString()
            val id = parcel.readString()
            val stylingAttribute =
                    if (parcel.readInt() == 0) null
                    else StylingAttribute.CREATOR.createFromParcel(parcel)
            val labelName = parcel.readString()
            val resizedSubImages = StaffStylingSubImages.CREATOR.createFromParcel(parcel)
            val items = (0 until parcel.readInt()).map {
                StaffStylingDetailItem.CREATOR.createFromParcel(parcel)
            }
            val staffId = parcel.readString()
            val labelCode = parcel.readString()

            // The model declares these strings non-null, so each !! throws a NullPointerException
            // if the Parcel yields null for that field instead of building an invalid object.
            return StaffStylingResponse(
                    isExternal, staffHeight, releaseDate!!, resizedMainImage, coreStoreCode!!,
                    parentStylings, childStylings, tags!!, isHallOfFame, staffImageUrl!!,
                    isStoreAccount, staffName!!, stylingMediaContents, stylingCategoryId!!, comment!!,
                    storeName!!, id!!, stylingAttribute, labelName!!, resizedSubImages, items,
                    staffId!!, labelCode!!)
        }

        /**
         * The platform fills this array with instances after it is created.
         */
        override fun newArray(size: Int): Array<StaffStylingResponse?> = arrayOfNulls(size)
    }
}

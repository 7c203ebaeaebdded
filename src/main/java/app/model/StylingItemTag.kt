/*
 * Describes one item tag placed on a styling image at the xAxis and yAxis position. It carries the
 * tag's colours, direction, price and item identifiers as read from JSON by Gson. TagDirection
 * maps the JSON strings to its two constants through their SerializedName values. writeToParcel
 * and the creator write and read the thirteen fields in the same fixed order, so the two must
 * change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * コーデの商品タグ情報JSONレスポンス
 */
data class StylingItemTag(
        /**
         * タグの方向
         */
        @SerializedName(value = "tagDirection") val tagDirection: TagDirection,
        /**
         * 商品の色名
         */
        @SerializedName(value = "colorName") val colorName: String,
        /**
         * X軸
         */
        @SerializedName(value = "xAxis") val xAxis: Float,
        /**
         * 背景色コード
         */
        @SerializedName(value = "backgroundColorCode") val backgroundColorCode: String,
        /**
         * 文字色コード
         */
        @SerializedName(value = "fontColorCode") val fontColorCode: String,
        /**
         * 商品コード
         */
        @SerializedName(value = "itemCode") val itemCode: String,
        /**
         * 割引商品かどうか
         */
        @SerializedName(value = "isDiscount") val isDiscount: Boolean,
        /**
         * Y軸
         */
        @SerializedName(value = "yAxis") val yAxis: Float,
        /**
         * 商品のサイズ名
         */
        @SerializedName(value = "sizeName") val sizeName: String,
        /**
         * 商品の金額
         */
        @SerializedName(value = "price") val price: Long,
        /**
         * 商品画像URL
         */
        @SerializedName(value = "imageUrl") val imageUrl: String,
        /**
         * 商品の色コード
         */
        @SerializedName(value = "colorCode") val colorCode: String,
        /**
         * 商品ラベルコード
         */
        @SerializedName(value = "labelCode") val labelCode: String
) : Parcelable {

    /**
     * タグの方向
     */
    enum class TagDirection {
        /**
         * 下向き
         */
        @SerializedName(value = "BOTTOM") BOTTOM,
        /**
         * 上向き
         */
        @SerializedName(value = "TOP") TOP;
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The direction is stored by its constant name and read back with valueOf. valueOf throws
        // an IllegalArgumentException if the stored name matches no constant, so renaming BOTTOM
        // or TOP changes what this can read.
        out.writeString(tagDirection.name)
        out.writeString(colorName)
        out.writeFloat(xAxis)
        out.writeString(backgroundColorCode)
        out.writeString(fontColorCode)
        out.writeString(itemCode)
        // A boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isDiscount) 1 else 0)
        out.writeFloat(yAxis)
        out.writeString(sizeName)
        // The price is written as a long and must be read with readLong. A read of a different
        // width would shift every field after it.
        out.writeLong(price)
        out.writeString(imageUrl)
        out.writeString(colorCode)
        out.writeString(labelCode)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StylingItemTag> = StylingItemTagCreator()
    }

    class StylingItemTagCreator : Parcelable.Creator<StylingItemTag> {
        /**
         * Kotlin evaluates arguments left to right, so the Parcel reads happen in this listed
         * order. The list must match both the constructor parameter order and the order used in
         * writeToParcel. Each !! throws if a stored string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): StylingItemTag = StylingItemTag(
                TagDirection.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        /**
         * The platform fills this array with instances after it is created.
         */
        override fun newArray(size: Int): Array<StylingItemTag?> = arrayOfNulls(size)
    }
}

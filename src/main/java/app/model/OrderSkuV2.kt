/*
 * Models one ordered SKU with its size, color, codes and review and answer states, filled from
 * JSON by Gson and moved between components as a Parcelable. writeToParcel and the Parcel
 * constructor share one fixed field order, so adding or moving a field means changing both at the
 * same position, or later fields are read from the wrong bytes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderSkuV2(
    @SerializedName("itemName") val itemName: String,
    @SerializedName("isPossibleReview") val isPossibleReview: Boolean,
    @SerializedName("size") val size: ItemSize2,
    @SerializedName("color") val color: ItemColor2,
    @SerializedName("itemCode") val itemCode: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("answerAttentionIconText") val answerAttentionIconText: String?,
    @SerializedName("isPossibleAnswer") val isPossibleAnswer: Boolean,
    @SerializedName("categoryCode") val categoryCode: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("reviewAttentionIconText") val reviewAttentionIconText: String?,
    @SerializedName("brandCode") val brandCode: String
) : Parcelable {
    /**
     * Non-null strings use !! and throw if the parcel holds null, while the nullable ones come
     * back null where null was written; booleans come back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        ItemSize2.CREATOR.createFromParcel(parcel),
        ItemColor2.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        // Booleans are written as 1 or 0, so isPossibleReview = false stores 0 and reads back as
        // false.
        parcel.writeInt(if (isPossibleReview) 1 else 0)
        // Size and color are written inline with no presence flag, which relies on both being
        // non-null as their types require.
        size.writeToParcel(parcel, flags)
        color.writeToParcel(parcel, flags)
        parcel.writeString(itemCode)
        parcel.writeString(imageUrl)
        parcel.writeString(answerAttentionIconText)
        parcel.writeInt(if (isPossibleAnswer) 1 else 0)
        parcel.writeString(categoryCode)
        parcel.writeString(sku)
        parcel.writeString(reviewAttentionIconText)
        parcel.writeString(brandCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderSkuV2> {
            override fun createFromParcel(parcel: Parcel) = OrderSkuV2(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderSkuV2>(size)
        }
    }
}

package app.model

import android.os.Parcel
import android.os.Parcelable
import oc.c_2

data class OrderSkuV2(
    @c_2("itemName") val itemName: String,
    @c_2("isPossibleReview") val isPossibleReview: Boolean,
    @c_2("size") val size: ItemSize2,
    @c_2("color") val color: ItemColor,
    @c_2("itemCode") val itemCode: String,
    @c_2("imageUrl") val imageUrl: String?,
    @c_2("answerAttentionIconText") val answerAttentionIconText: String?,
    @c_2("isPossibleAnswer") val isPossibleAnswer: Boolean,
    @c_2("categoryCode") val categoryCode: String?,
    @c_2("sku") val sku: String?,
    @c_2("reviewAttentionIconText") val reviewAttentionIconText: String?,
    @c_2("brandCode") val brandCode: String
) : Parcelable {
    /**
     * Reads mirror writeToParcel field for field, so reordering or adding one shifts every later
     * read. The !! reads match the non-null Strings and throw if a null arrives.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        ItemSize2.CREATOR.createFromParcel(parcel),
        ItemColor.CREATOR.createFromParcel(parcel),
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
        parcel.writeInt(if (isPossibleReview) 1 else 0)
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

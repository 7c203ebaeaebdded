/*
 * Holds the item code and optional SKU of a favorite item to delete. Gson maps it to JSON through
 * its @SerializedName keys, and Android passes it between components as a Parcelable.
 * writeToParcel writes itemCode and then sku, and the creator reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * お気に入りアイテム削除リクエスト
 *
 * @property itemCode アイテムコード
 * @property sku SKU
 */
data class DeleteFavoriteItemRequest(
        @SerializedName("itemCode")
        val itemCode: String,
        @SerializedName("sku")
        val sku: String?
) : Parcelable {

    /**
     * Parcelable
     */
    class DeleteFavoriteItemRequestCreator : Parcelable.Creator<DeleteFavoriteItemRequest> {
        override fun newArray(size: Int): Array<DeleteFavoriteItemRequest?> = arrayOfNulls(size)

        /**
         * The !! on itemCode throws if a null string is read, while sku may come back null.
         */
        override fun createFromParcel(parcel: Parcel): DeleteFavoriteItemRequest = DeleteFavoriteItemRequest(
                parcel.readString()!!,
                parcel.readString()
        )
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeleteFavoriteItemRequest> = DeleteFavoriteItemRequestCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(itemCode)
        writeString(sku)
        Unit
    }
}

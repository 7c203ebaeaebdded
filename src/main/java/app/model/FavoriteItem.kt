/*
 * Describes a favorited item with its SKUs, brand, and chosen and default SKU codes, mapped from
 * JSON by Gson and passed between screens as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so a change on either side must be mirrored on the
 * other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoriteItem(
    @SerializedName("code")
    val code: String,
    @SerializedName("skus")
    val skus: List<FavoriteItemSku>,
    @SerializedName("favoriteSku")
    val favoriteSku: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("brand")
    val brand: Brand,
    @SerializedName("defaultSku")
    val defaultSku: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FavoriteItem> {
        override fun createFromParcel(parcel: Parcel): FavoriteItem {
            return FavoriteItem(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { FavoriteItemSku.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()!!,
        Brand.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeInt(skus.size)
        for (sku in skus) sku.writeToParcel(this, flags)
        writeString(favoriteSku)
        writeString(name)
        brand.writeToParcel(this, flags)
        writeString(defaultSku)
    }

    override fun describeContents() = 0
}

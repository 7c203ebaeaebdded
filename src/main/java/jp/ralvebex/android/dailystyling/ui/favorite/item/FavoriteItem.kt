/*
 * Holds the display data for one row of the favorites list, which is either a product or a loading
 * or empty placeholder chosen by viewType, and lets Android carry it between components as a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so the two must always change together. CREATOR hands that constructor to the platform.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.item

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ext.StringResources.formatString
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.PriceTextView
import app.model.FavoriteItem as ApiFavoriteItem

data class FavoriteItem(
    val imageUrl: String = "",
    val brandName: String = "",
    val itemName: String = "",
    val price: Long = 0,
    val discountRate: Long = 0,
    val colorName: String = "",
    val colorCode: String = "",
    val sizeName: String = "",
    val itemCode: String = "",
    val sku: String = "",
    /**
     * お気に入り登録したSKU
     */
    val favoriteSku: String? = null,
    val viewType: FavoriteItemViewType = FavoriteItemViewType.ITEM,
    val targetFavoriteItem: ApiFavoriteItem? = null,
) : Parcelable {
    enum class FavoriteItemViewType {
        ITEM,
        LOADING,
        EMPTY,
    }

    /**
     * A null or blank favoriteSku gives the empty-SKU text; any other value gives a label built
     * from colorName and sizeName.
     */
    fun getFavoriteLabel(context: Context): String =
        if (favoriteSku.isNullOrBlank()) {
            formatString(R.string.item_favorite_empty_sku, context)
        } else {
            formatString(R.string.favorite_item_label_color_and_size, context, colorName, sizeName)
        }

    /**
     * Fields are read in write order. favoriteSku is the only string read without a non-null
     * assertion, because it is the only nullable string field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        FavoriteItemViewType.valueOf(parcel.readString()!!),
        parcel.readParcelable(FavoriteItem::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(imageUrl)
            writeString(brandName)
            writeString(itemName)
            writeLong(price)
            writeLong(discountRate)
            writeString(colorName)
            writeString(colorCode)
            writeString(sizeName)
            writeString(itemCode)
            writeString(sku)
            writeString(favoriteSku)
            // The enum is stored by its name, so valueOf in the constructor throws if that name
            // matches no constant.
            writeString(viewType.name)
            writeParcelable(targetFavoriteItem, flags)
        }
    }

    override fun describeContents(): Int = 0

    fun getPriceData(): PriceTextView.Price = PriceTextView.Price(price, discountRate)

    companion object CREATOR : Parcelable.Creator<FavoriteItem> {
        override fun createFromParcel(parcel: Parcel): FavoriteItem {
            return FavoriteItem(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteItem?> {
            return arrayOfNulls(size)
        }
    }
}

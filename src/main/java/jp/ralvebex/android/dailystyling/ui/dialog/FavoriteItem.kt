/*
 * A row model that can be parcelled by hand. writeToParcel and CREATOR list the fields in the same
 * order, and any new field must be added at the same place in both. beaconRequest is left out of
 * the parcel, so a restored row has it null. action picks the button's drawable, colour, icon and
 * label.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.di2.AddToCartBeaconRequestBody
import jp.ralvebex.android.dailystyling.R

/**
 * One row of the SKU dialogs (colour select and change favourite): a colour row, or a size row
 * whose button performs action. A row without an SKU is a colour row.
 */
data class FavoriteItem(
    val itemCode: String? = null,
    val color: String? = null,
    val colorName: String? = null,
    val imageUrl: String? = null,
    val model: String? = null,
    val itemName: String? = null,
    val price: Long? = null,
    val salePrice: Long? = null,
    val discount: Long? = null,
    val brandCode: String? = null,
    val sizeCode: String? = null,
    val sizeName: String = "",
    val sku: String? = null,
    val stockText: String = "",
    val isEnabled: Boolean = true,
    val isFavorite: Boolean = false,
    val action: FavoriteAction = FavoriteAction.ADD_FAVORITE,
) : Parcelable {

    /** Set by the colour select dialog for the cart search log; not parcelled. */
    var beaconRequest: AddToCartBeaconRequestBody? = null

    /**
     * A size row always carries an SKU, so a null sku marks a colour row.
     */
    val isColor: Boolean get() = sku == null

    /**
     * Joins five fields with "_", and a null joins as "null". For example, itemCode "A1", color
     * "01", colorName "Black" and no size or SKU give "A1_01_Black_null_null".
     */
    val id: String get() = listOf(itemCode, color, colorName, sizeCode, sku).joinToString("_")

    /**
     * Each constant holds the button drawable, whether it is solid, the text colour, an optional
     * icon and the label.
     */
    enum class FavoriteAction(
        @DrawableRes val color: Int,
        val isSolid: Boolean,
        @ColorRes val textColor: Int,
        @DrawableRes val icon: Int?,
        @StringRes val text: Int,
    ) {
        // Only ADD_FAVORITE and ADDED_FAVORITE carry an icon, the heart off and on.
        ADD_CART(R.drawable.button_sku_dialog_default, true, R.color.text_primary, null, R.string.sku_dialog_add_cart),
        WEB_CART(R.drawable.button_sku_dialog_default, true, R.color.text_primary, null, R.string.sku_dialog_web_cart),
        RESERVE(R.drawable.button_sku_dialog_default, true, R.color.text_primary, null, R.string.sku_dialog_reserve),
        NOTIFICATION(R.drawable.button_sku_dialog_no_solid, false, R.color.text_primary, null, R.string.sku_dialog_notification),
        ADD_FAVORITE(R.drawable.button_sku_dialog_no_solid, false, R.color.text_primary, R.drawable.ic_favorite_circle_button_off, R.string.favorite_modal_add_favorite),
        ADDED_FAVORITE(R.drawable.button_sku_dialog_default, true, R.color.text_primary, R.drawable.ic_favorite_circle_button_on, R.string.favorite_modal_favorite),
    }

    /**
     * 0 tells the Parcel that no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(itemCode, color, colorName, imageUrl, model, itemName).forEach(out::writeString)
        // writeValue keeps a null price distinct from 0, and readValue in CREATOR reads it back as
        // Long?.
        listOf(price, salePrice, discount).forEach { out.writeValue(it) }
        listOf(brandCode, sizeCode, sizeName, sku, stockText).forEach(out::writeString)
        // The booleans are written as 1 or 0 and read back as != 0.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        // The action travels by name, and FavoriteAction.valueOf in CREATOR throws
        // IllegalArgumentException for a name with no matching constant.
        out.writeString(action.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteItem> {
            // Reads the values in the exact order writeToParcel wrote them. sizeName and stockText
            // fall back to "" when null was written.
            override fun createFromParcel(parcel: Parcel): FavoriteItem = FavoriteItem(
                itemCode = parcel.readString(),
                color = parcel.readString(),
                colorName = parcel.readString(),
                imageUrl = parcel.readString(),
                model = parcel.readString(),
                itemName = parcel.readString(),
                price = parcel.readValue(Long::class.java.classLoader) as Long?,
                salePrice = parcel.readValue(Long::class.java.classLoader) as Long?,
                discount = parcel.readValue(Long::class.java.classLoader) as Long?,
                brandCode = parcel.readString(),
                sizeCode = parcel.readString(),
                sizeName = parcel.readString().orEmpty(),
                sku = parcel.readString(),
                stockText = parcel.readString().orEmpty(),
                isEnabled = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                action = FavoriteAction.valueOf(parcel.readString()!!),
            )

            // Part of the Parcelable.Creator contract, used when arrays of rows are unparcelled.
            override fun newArray(size: Int): Array<FavoriteItem?> = arrayOfNulls(size)
        }
    }
}

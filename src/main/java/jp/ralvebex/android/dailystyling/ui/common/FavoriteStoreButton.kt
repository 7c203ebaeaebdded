/*
 * Shows a button whose label, text colour, background and start icon switch between two looks
 * based on one favorite flag. The init block applies the not-favorite look at construction. Each
 * setFavorite call stores the flag and reapplies every property, so the look always follows the
 * latest flag. Each small getter picks one of two resource IDs from the flag, and updateAppearance
 * resolves those IDs and applies them.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.ext.StringResources
import app.recycler.setTintColor
import jp.ralvebex.android.dailystyling.R

class FavoriteStoreButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Pink accent used three ways: as the text colour when not favorite, as the icon colour in
     * that state, and as the background tint.
     */
    private val accentColorResId = R.color.skuDialogButtonPink

    private var favorite: Boolean = false

    init {
        updateAppearance()
    }

    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        updateAppearance()
    }

    private fun updateAppearance() {
        setText(getTextResId())
        setTextColor(getTextColorResId().let { ContextCompat.getColor(context, it) })

        val backgroundResId = getBackgroundResId()
        var background = backgroundResId.let { resId -> StringResources.getDrawable(resId, context) }
        background?.run {
            setTintColor(ContextCompat.getColor(context, accentColorResId))
            setBackgroundResource(R.drawable.button_sku_dialog_default)
        }
        setBackground(background)

        val iconResId = getIconResId()
        var iconDrawable = iconResId.let { resId ->
            StringResources.getDrawable(
                resId,
                context
            )?.apply {
                // The icon tint comes from the text colour, so it is white when favorite and
                // accent pink otherwise.
                setTintColor(ContextCompat.getColor(context, getIconColorResId()))
            }
        }
        // Only the start (left) slot gets a drawable, sized by its intrinsic bounds, so no
        // explicit size is needed.
        setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
    }

    @DrawableRes
    private fun getBackgroundResId() =
        if (favorite) R.drawable.button_sku_dialog_default else R.drawable.button_sku_dialog_no_solid

    @ColorRes
    private fun getIconColorResId() = getTextColorResId()

    @DrawableRes
    private fun getIconResId() =
        if (favorite) R.drawable.ic_btn_modal_fav_on else R.drawable.ic_btn_modal_fav_off

    @ColorRes
    private fun getTextColorResId() = if (favorite) R.color.white_A100 else accentColorResId

    @StringRes
    private fun getTextResId() =
        if (favorite) R.string.favorite_modal_favorite else R.string.favorite_modal_add_favorite
}

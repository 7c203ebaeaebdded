/*
 * A horizontal row of text badges, one per ItemIcon in an ItemIconDpo. Each badge is an inflated
 * TextView with a tinted background, and its colors come from hex strings. Assigning a different
 * non-null ItemIconDpo rebuilds all the badges at the dpo's size. In the layout editor, two sample
 * badges are shown.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.ext.getDrawableResource as loadDrawable
import android.graphics.Color.parseColor
import jp.ralvebex.android.dailystyling.R
import app.model.ItemIcon
import app.recycler.setTintColor
import app.styling.ItemIconDpo
import android.widget.LinearLayout

class ItemIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var itemIcons: ItemIconDpo? = null

    var itemIconDpo: ItemIconDpo?
        get() = itemIcons
        set(value) {
            // A null value is ignored, so once set, the badges can only be replaced and never
            // cleared through this property.
            if (itemIcons != value && value != null) {
                itemIcons = value
                // removeAllViewsInLayout does not request a layout itself, so the explicit
                // requestLayout below follows the rebuild.
                removeAllViewsInLayout()
                value.itemIcons.map { createIconView(it, value.size) }.forEach { addView(it) }
                requestLayout()
            }
        }

    init {
        orientation = HORIZONTAL
        if (isInEditMode) {
            // This runs only in the layout editor preview.
            addView(createIconView(ItemIcon("#ff0000", "", "テスト", "#00ff00")))
            addView(createIconView(ItemIcon("#0000ff", "", "Test", "#ff0000")))
        }
    }

    private fun createIconView(itemIcon: ItemIcon, size: Size = Size.SMALL) =
        LayoutInflater.from(context).inflate(R.layout.view_item_icon, this, false).let {
            (it as TextView).apply {

                // The shared drawable is tinted in place with the icon's background color.
                background = loadDrawable(R.drawable.background_item_icon, context)
                    ?.also { drawable ->
                        drawable.setTintColor(parseColor(itemIcon.backgroundColor))
                    }

                // parseColor throws IllegalArgumentException on a string it cannot parse, such as
                // an empty one.
                setTextColor(parseColor(itemIcon.textColor))
                text = itemIcon.name
                // These values are in sp units.
                textSize = when (size) {
                    Size.LARGE -> 12F
                    Size.SMALL -> 8.5F
                }
                // The pattern matches only a name that is one ASCII character, optionally followed
                // by a line terminator. For example, "A" gets SERIF and "Test" gets SANS_SERIF.
                typeface = if (itemIcon.name.matches("\\A\\p{ASCII}\\Z".toRegex()))
                    Typeface.SERIF
                else Typeface.SANS_SERIF

                includeFontPadding = true
            }
        }

    enum class Size { LARGE, SMALL }

    companion object
}

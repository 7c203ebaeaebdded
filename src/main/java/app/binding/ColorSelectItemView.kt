/*
 * Builds a single-choice row with a radio image, a color oval and a name, inflated from a layout
 * into this horizontal LinearLayout. Setting color, text or checked pushes the value straight into
 * the child views, so callers drive the row through these three properties.
 */
package app.binding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.StringResources.getDimensionPixelSize
import app.recycler.lazyFindView
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.ColorOvalView

class ColorSelectItemView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val radioView by lazyFindView<ImageView>(R.id.radio)
    private val ovalView by lazyFindView<ColorOvalView>(R.id.oval)
    private val nameView by lazyFindView<TextView>(R.id.name)

    init {
        inflate(context, R.layout.select_dialog_color_singlechoice, this)
        minimumHeight = getDimensionPixelSize(R.dimen.color_select_item_height, context)
        isClickable = true
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Uses the theme's selectable item background for touch feedback. The typed array is
        // recycled once the drawable is read.
        context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).let {
            background = it.getDrawable(0)
            it.recycle()
        }
    }

    // Initial values are taken from the inflated layout
    var color: Int? = ovalView.color
        set(value) {
            if (field == value) return
            value?.let {
                ovalView.color = it
            }
            // A null color hides the oval but keeps its space, because it is set INVISIBLE rather
            // than GONE.
            ovalView.visibility = if (value == null) View.INVISIBLE else View.VISIBLE
            field = value
        }

    var text: String = nameView.text.toString()
        set(value) {
            if (field == value) return
            nameView.text = value
            field = value
        }

    var checked: Boolean = false
        set(value) {
            field = value
            // Unlike color and text, this setter reapplies the image state even when the value is
            // unchanged.
            radioView.setImageState(intArrayOf(if (value) android.R.attr.state_checked else 0), true)
        }
}

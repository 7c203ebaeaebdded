/*
 * Draws a horizontal divider under each RecyclerView child whose view tag is a DividerStyle,
 * choosing one of three drawables by that style. getItemOffsets reserves a band below the child as
 * tall as the drawable's intrinsic height, and onDrawOver paints the drawable into that band.
 * Children without such a tag get no space and no line.
 */
package app.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.R

/**
 * リストの区切り線を描画するデコレータ.
 *
 */
class ListDividerDecoration(
    private val boldDivider: Drawable,
    private val normalDivider: Drawable,
    private val endDivider: Drawable
) : RecyclerView.ItemDecoration() {

    enum class DividerStyle {
        NORMAL, BOLD, END
    }

    private fun getDrawableFor(style: DividerStyle): Drawable = when (style) {
        ListDividerDecoration.DividerStyle.NORMAL -> normalDivider
        ListDividerDecoration.DividerStyle.BOLD -> boldDivider
        ListDividerDecoration.DividerStyle.END -> endDivider
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val style = view.tag as? DividerStyle
        if (style != null) {
            // Only the bottom inset is set, so the band sits under the item; for untagged views
            // outRect is left untouched.
            outRect.set(0, 0, 0, getDrawableFor(style).intrinsicHeight)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Runs from 0 to childCount - 2, so the last attached child gets no line drawn; with 5
        // children, indices 0 to 3 are drawn.
        for (i in 0..parent.childCount - 1 - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts below the bottom margin, which is where RecyclerView places the offset
            // reserved in getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val style = child.tag as? DividerStyle
            if (style != null) {
                val bottom = top + getDrawableFor(style).intrinsicHeight
                // One drawable is shared by every child of a style, so its bounds are reset before
                // each draw.
                getDrawableFor(style).setBounds(left, top, right, bottom)
                getDrawableFor(style).draw(canvas)
            }
        }
    }

    companion object {
        fun create(context: Context): ListDividerDecoration {
            // requireNotNull throws IllegalArgumentException if a drawable cannot be loaded.
            val bold = requireNotNull(ContextCompat.getDrawable(context, R.drawable.divider_dialog_white_bold))
            val normal = requireNotNull(ContextCompat.getDrawable(context, R.drawable.divider_dialog_white))
            val end = requireNotNull(ContextCompat.getDrawable(context, R.drawable.divider_dialog_white_a100))
            return ListDividerDecoration(bold, normal, end)
        }
    }
}

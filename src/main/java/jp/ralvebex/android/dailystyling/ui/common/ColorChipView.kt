/*
 * Draws a row of circular color swatches from a list of color strings. Setting colorChips caps the
 * list, stores it and asks for a new measure and redraw. onMeasure then sizes the view from the
 * chip count, and onDraw walks the same list left to right with the same step. A capped list ends
 * in a sentinel entry that is drawn as a plus sign.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import jp.ralvebex.android.dailystyling.R
import app.di.StyleableIds
import app.ext.colorOf
import app.ext.dimensionOf
import app.ext.parseColorOrDefault

class ColorChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val strokeWidth = dimensionOf(R.dimen.color_chip_stroke_width, context)
    private val overflowPlusRadius = dimensionOf(R.dimen.color_chip_overflow_plus_radius, context)
    private val dividerWidth = dimensionOf(R.dimen.color_chip_divider_width, context)
    private val strokeColor = colorOf(R.color.color_chip_stroke, context)

    /**
     * Uses the first entry of the styled attribute array when the layout sets it, else the
     * color_chip_radius dimension. The typed array is recycled before the value is returned.
     */
    private val radius = context.obtainStyledAttributes(attrs, StyleableIds.ColorChipView, defStyleAttr, 0).run {
        val chipSize = getDimension(0, dimensionOf(R.dimen.color_chip_radius, context))
        recycle()
        chipSize
    }

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = this@ColorChipView.strokeWidth
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@ColorChipView.strokeWidth
        color = strokeColor
    }

    var colorChips: List<String> = emptyList()
        set(value) {
            // Too many chips: keep the first five and append an overflow marker
            val newValue = when {
                // Seven colors become five colors plus the marker, six entries in all, and the
                // view is measured for six slots.
                value.count() > MAX_CHIP_SLOTS -> value.take(5) + "OVERFLOW"
                else -> value
            }
            // requestLayout because the measured width depends on the chip count, and invalidate
            // because the colors may change at the same size. An equal list skips both.
            if (field != newValue) {
                field = newValue
                requestLayout()
                invalidate()
            }
        }

    init {
        if (isInEditMode) {
            // Layout previews go through the setter too, so these seven sample colors show the
            // overflow marker.
            colorChips = listOf(
                "#000000",
                "#ffffff",
                "#ff0000",
                "#00ff00",
                "#0000ff",
                "#000000",
                "#ffffff"
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A stroke is drawn centered on the circle's edge, so half of it lies outside the radius;
        // the first center is inset by that half as well.
        var lastOffsetX = paddingStart + radius + strokeWidth / 2
        val offsetY = paddingTop + radius + strokeWidth / 2

        colorChips.forEach {
            val isOverflow = it == "OVERFLOW"

            fillPaint.color = it.parseColorOrDefault()

            if (isOverflow) {
                canvas.drawLine(
                    lastOffsetX - overflowPlusRadius,
                    offsetY,
                    lastOffsetX + overflowPlusRadius,
                    offsetY,
                    strokePaint
                )

                canvas.drawLine(
                    lastOffsetX,
                    offsetY - overflowPlusRadius,
                    lastOffsetX,
                    offsetY + overflowPlusRadius,
                    strokePaint
                )
            } else {
                // Fill first, then stroke, so the outline sits on top of the color.
                canvas.drawCircle(lastOffsetX, offsetY, radius, fillPaint)
                canvas.drawCircle(lastOffsetX, offsetY, radius, strokePaint)
            }

            // With radius 10, stroke 2, divider 4 and no padding, the centers fall at 11, 39 and
            // 67.
            lastOffsetX += (radius + strokeWidth) * 2 + dividerWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec arguments are not read. Three chips with radius 10, stroke 2 and divider 4 give
        // 3 × 24 + 2 × 4 = 80 pixels, and an empty list gives zero width because the divider count
        // is clamped at zero.
        val measuredWidth = colorChips.count() * (radius + strokeWidth) * 2 + (colorChips.count() - 1).coerceAtLeast(0) * dividerWidth
        val measuredHeight = (radius + strokeWidth) * 2

        setMeasuredDimension(
            measuredWidth.toInt() + paddingStart + paddingEnd,
            measuredHeight.toInt() + paddingTop + paddingBottom
        )
    }

    companion object {
        const val MAX_CHIP_SLOTS = 5
    }
}

/*
 * Draws timeline decoration behind its children: a vertical line with a small circle, plus a white
 * rounded card whose arrow points left toward the line. `hasTimeline` is read once from a styled
 * attribute at construction. When it is false, no padding is set and `onDraw` draws only a
 * full-height line.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.StyleableIds

class TimelineLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val hasTimeline: Boolean

    /**
     * dpをpxに変換します
     */
    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    private val leftPadding = dpToPx(17f)
    private val bottomPadding = dpToPx(20f)
    private val strokeWidth = dpToPx(1f)
    /**
     * The centre of the 1 dp stroke sits at 17 + 0.5 = 17.5 dp from the left edge.
     */
    private val horizontalCenter = leftPadding + strokeWidth / 2
    private val firstLineHeight = dpToPx(14f)
    private val circleToLinePadding = dpToPx(8f)
    private val circleHeight = dpToPx(2f)
    /**
     * Example: 14 + 8 + 2 puts the circle centre at 24 dp, and `secondLineTop` is 24 + 2 + 8 = 34
     * dp. A circle of radius 2 dp therefore leaves an 8 dp gap on each side.
     */
    private val circleCenterY = firstLineHeight + circleToLinePadding + circleHeight
    private val secondLineTop = circleCenterY + circleHeight + circleToLinePadding

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = Color.argb(0x99, 0xFF, 0xFF, 0xFF)
        strokeWidth = this@TimelineLayout.strokeWidth
    }

    private val arrowWidth = dpToPx(11.5f)
    private val cardRadius = dpToPx(4f)
    /**
     * The card's left edge is 17 + 1 + 11.5 = 29.5 dp.
     */
    private val right = leftPadding + strokeWidth + arrowWidth
    /**
     * Only left and top are fixed here; right and bottom are set in `onDraw` from the current
     * size.
     */
    private val rect = RectF(right, 0f, -1f, -1f)
    private val square = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }
    private val topY = dpToPx(17.5f)
    private val arrowHeight = dpToPx(7f)

    /**
     * The arrow's base lies on the card edge from 17.5 to 31.5 dp, and its tip points left to 29.5
     * − 7 = 22.5 dp.
     */
    private val triangle = Path().apply {
        moveTo(right, topY)
        lineTo(right - arrowHeight, topY + arrowHeight)
        lineTo(right, topY + arrowHeight * 2)
        close()
    }

    init {
        // A `ViewGroup` skips `onDraw` by default, so without this none of the decoration would
        // appear.
        setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TimelineLayout)
        // Reads the attribute at index 0 of the styleable, which defaults to true when unset.
        hasTimeline = typedArray.getBoolean(
            0, true
        )
        typedArray.recycle()
        if (hasTimeline) {
            // The left padding equals the card's left edge, so children start inside the card. The
            // right and bottom padding match the card's right and bottom insets. Each value is
            // truncated by `toInt`.
            setPadding(
                (strokeWidth + leftPadding + arrowWidth).toInt(),
                0,
                leftPadding.toInt(),
                bottomPadding.toInt()
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!hasTimeline) {
            canvas.drawLine(horizontalCenter, 0f, horizontalCenter, height.toFloat(), linePaint)
            return
        }
        // line
        canvas.drawLine(horizontalCenter, 0f, horizontalCenter, firstLineHeight, linePaint)
        // circle
        canvas.drawCircle(horizontalCenter, circleCenterY, circleHeight, linePaint)
        // line
        canvas.drawLine(horizontalCenter, secondLineTop, horizontalCenter, height.toFloat(), linePaint)
        // card
        // arrow
        canvas.drawPath(triangle, square)
        // rectangle
        rect.right = width - leftPadding
        // The card's right and bottom edges are recomputed on every draw because the shared rect
        // is reused across size changes.
        rect.bottom = height - bottomPadding
        canvas.drawRoundRect(rect, cardRadius, cardRadius, square)
    }
}

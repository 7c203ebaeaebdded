/*
 * Draws a semicircular gauge. Measuring fixes the view at 2·radius by radius, so only the upper
 * half of a square of side 2·radius shows. onDraw paints a gray half-disc, then each indicator's
 * wedge stacked clockwise from the left end and cut off at progress × 180°. Last it paints a white
 * half-disc inset by width, which covers the wedge centres and leaves a colored band. The callers
 * set indicators, maxScore and progress; nothing in this class redraws on its own.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ext.dimenPixelSize
import jp.ralvebex.android.dailystyling.R

class HalfCircleIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var indicators: List<HalfCircleIndicator> = listOf()

    var maxScore: Long = 0

    var progress: Float = 1F
        set(value) {
            // Clamped to 0..1; for example, 1.5 becomes 1, which allows the full 180°.
            field = value.coerceIn(0F, 1F)
        }

    private val radius: Int = dimenPixelSize(R.dimen.half_circle_indicator_radius, context)

    private val width: Int = dimenPixelSize(R.dimen.half_circle_indicator_width, context)

    /**
     * One rectangle is reused and reshaped by toArcBounds on every drawArc call.
     */
    private val viewBound = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until the view has a width.
        if (getWidth() == 0) return

        drawBaseTrack(canvas)

        drawIndicators(canvas)

        drawBackground(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored and the size is always exactly radius·2 by radius.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(radius * 2, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(radius, MeasureSpec.EXACTLY)
        )
    }

    private fun drawIndicators(canvas: Canvas) {
        var sum = 0
        indicators.forEach {
            val sweepAngle = it.sweepFor(maxScore)

            // 合計が80%、こちらの指定が65%なら65%分の弧にする
            val progressedAngle = 180 * progress
            // Example: progress 0.5 gives 90°. With sweeps of 60 and 60, the first wedge draws 60
            // from 0; the second has 30 left, less than 60, so it draws 30 from 60. Any later
            // wedge is skipped because sum ≥ 90.
            if (progressedAngle > sum) {
                val angle = (progressedAngle - sum).let { restAngle ->
                    if (restAngle < sweepAngle) restAngle.toInt() else sweepAngle
                }
                drawArc(canvas, 0, sum, angle, it.colorRes)
            }
            sum += sweepAngle
        }
    }

    private fun drawBaseTrack(canvas: Canvas) {
        drawArc(canvas, 0, 0, 180, R.color.light_gray)
    }

    private fun drawBackground(canvas: Canvas) {
        drawArc(canvas, width, 0, 180, R.color.white_A100)
    }

    private fun drawArc(canvas: Canvas, inset: Int, startAngle: Int, sweepAngle: Int, @ColorRes color: Int) {
        val arcBox = viewBound.toArcBounds(inset)

        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, color)
        // Adding 180 starts at the left end. A positive sweep runs clockwise over the top.
        // useCenter = true fills a wedge and not a stroke.
        canvas.drawArc(arcBox, startAngle + 180f, sweepAngle.toFloat(), true, paint)
    }

    /**
     * The box is square, so its bottom lies below the view's height, and the lower half of each
     * arc falls outside the view.
     */
    private fun RectF.toArcBounds(inset: Int) = apply {
        top = inset.toFloat()
        left = inset.toFloat()
        right = (radius * 2 - inset).toFloat()
        bottom = (radius * 2 - inset).toFloat()
    }

    data class HalfCircleIndicator(
        private val score: Long, @ColorRes val colorRes: Int
    ) {
        fun sweepFor(max: Long): Int {
            // Example: score 50 with max 200 gives 180 × 0.25 = 45.
            val result = ((180 * (score.toFloat() / max)).toInt())
            // A positive score that rounds to 0 still gets 1°; for example, score 1 with max 1000
            // gives 0.18, which becomes 0 and then 1.
            return if (score > 0 && result == 0) 1 else result
        }
    }
}

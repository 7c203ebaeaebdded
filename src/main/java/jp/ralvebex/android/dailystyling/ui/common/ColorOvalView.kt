/*
 * Paints one filled, outlined circle at the center of the view, in a color that callers set at
 * runtime.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import jp.ralvebex.android.dailystyling.R
import app.ext.colorOf
import app.ext.dimensionOf

/**
 * Declares only the two-argument constructor, so it can be inflated from XML.
 */
class ColorOvalView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val radius = dimensionOf(R.dimen.color_select_radius, context)
    private val strokeWidth = dimensionOf(R.dimen.color_select_stroke_width, context)

    private val strokeColor = colorOf(R.color.color_select_stroke, context)

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = this@ColorOvalView.strokeWidth
    }

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@ColorOvalView.strokeWidth
        color = strokeColor
    }

    /**
     * The value is stored straight into fillPaint, and the oval is redrawn with it.
     */
    var color: Int = 0
        set(value) {
            field = value
            fillPaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The radius is a fixed dimension, so the circle stays the same size whatever bounds the
        // layout gives the view.
        val centerX = width / 2f
        val centerY = height / 2f
        canvas.drawCircle(centerX, centerY, radius, fillPaint)
        canvas.drawCircle(centerX, centerY, radius, strokePaint)
    }
}

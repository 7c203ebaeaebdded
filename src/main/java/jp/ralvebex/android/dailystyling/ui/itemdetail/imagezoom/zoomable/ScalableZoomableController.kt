package jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable

import android.graphics.Matrix
import android.graphics.RectF

/**
 * The transform of a zoomable image: a scale between [MIN_SCALE] and the maximum, and a
 * translation that keeps the image over the view wherever it is larger than the view (and
 * centred where it is smaller). The view draws its image through [transform].
 */
open class ScalableZoomableController {

    val transform = Matrix()

    /** The image as the view draws it unzoomed, in view coordinates. */
    protected val imageBounds = RectF()
    private val viewBounds = RectF()
    private val values = FloatArray(9)

    var maxScale = DEFAULT_MAX_SCALE
        private set

    /** Called whenever the transform changes, so the view redraws. */
    var onTransformChanged: () -> Unit = {}

    val scale: Float
        get() {
            transform.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    fun setMaxScale(maxScale: Float) {
        this.maxScale = maxScale
    }

    fun setBounds(image: RectF, view: RectF) {
        imageBounds.set(image)
        viewBounds.set(view)
    }

    /** Scales by [factor] around the focus point, within the scale limits. */
    fun scaleBy(factor: Float, focusX: Float, focusY: Float) {
        val current = scale
        val target = (current * factor).coerceIn(MIN_SCALE, maxScale)
        transform.postScale(target / current, target / current, focusX, focusY)
        applyLimits()
    }

    fun translateBy(dx: Float, dy: Float) {
        transform.postTranslate(dx, dy)
        applyLimits()
    }

    fun reset() {
        transform.reset()
        onTransformChanged()
    }

    protected fun applyLimits() {
        val mapped = RectF(imageBounds).also { transform.mapRect(it) }
        transform.postTranslate(
            correction(mapped.left, mapped.right, viewBounds.left, viewBounds.right),
            correction(mapped.top, mapped.bottom, viewBounds.top, viewBounds.bottom)
        )
        onTransformChanged()
    }

    private fun correction(start: Float, end: Float, limitStart: Float, limitEnd: Float): Float = when {
        end - start <= limitEnd - limitStart -> (limitStart + limitEnd) / 2 - (start + end) / 2
        start > limitStart -> limitStart - start
        end < limitEnd -> limitEnd - end
        else -> 0f
    }

    companion object {
        const val MIN_SCALE = 1f
        const val DEFAULT_MAX_SCALE = 2f
    }
}

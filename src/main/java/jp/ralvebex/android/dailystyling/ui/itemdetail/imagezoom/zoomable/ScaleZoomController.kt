package jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable

import android.graphics.PointF

/**
 * A controller that can zoom straight to a scale around a point.
 */
class ScaleZoomController : PanZoomController() {

    /**
     * Zooms to [scale], within the limits, so that [imagePoint] (relative to the image, as
     * [mapCenter] gives it; the image centre when null) lands on [viewPoint].
     */
    fun zoomTo(scale: Float, imagePoint: PointF?, viewPoint: PointF) {
        val target = scale.coerceIn(MIN_SCALE, maxScale)
        val point = imagePoint ?: PointF(0.5f, 0.5f)
        val x = imageBounds.left + point.x * imageBounds.width()
        val y = imageBounds.top + point.y * imageBounds.height()
        transform.setScale(target, target)
        transform.postTranslate(viewPoint.x - x * target, viewPoint.y - y * target)
        applyLimits()
    }
}

package jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * A double tap zooms the image in to its maximum scale around the tapped point, or back out when
 * it is already zoomed in.
 */
class ZoomTapListener(private val view: ZoomableDraweeView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val controller = view.zoomableController as? ScaleZoomController ?: return false
        if (controller.scale > ScalableZoomableController.MIN_SCALE) {
            controller.reset()
        } else {
            val viewPoint = PointF(e.x, e.y)
            controller.zoomTo(controller.maxScale, controller.mapCenter(viewPoint), viewPoint)
        }
        return true
    }
}

package jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable

import android.graphics.Matrix
import android.graphics.PointF

/**
 * A controller that can tell which point of the image is under a point of the view.
 */
open class PanZoomController : ScalableZoomableController() {

    /**
     * The image point under [viewPoint], relative to the image: 0 to 1 from its left and top
     * edges.
     */
    fun mapCenter(viewPoint: PointF): PointF {
        val inverse = Matrix().also { transform.invert(it) }
        val point = floatArrayOf(viewPoint.x, viewPoint.y).also { inverse.mapPoints(it) }
        return PointF(
            (point[0] - imageBounds.left) / imageBounds.width(),
            (point[1] - imageBounds.top) / imageBounds.height()
        )
    }
}

package app.recycler

import android.graphics.PointF
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.PanZoomController
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ScaleZoomController
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomableDraweeView

interface ZoomableViewOps {
    /** Zooms a page's image in around its centre once the page is laid out. */
    fun initZoomable(view: ZoomableDraweeView) = Defaults.applyCenterZoom(this, view)

    /** Zooms the shown image in around its centre once it is in place. */
    fun onZoomViewAttached(view: ZoomableDraweeView) = Defaults.applyCenterZoom(this, view)

    object Defaults {
        fun applyCenterZoom(ops: ZoomableViewOps, receiver: ZoomableDraweeView) {
            val center = PointF(receiver.width / 2f, receiver.height / 2f)
            val target = (receiver.zoomableController as? PanZoomController)?.mapCenter(center)
            // Scale is five sixths of the height over the width, so a 1080x1920 view zooms to
            // 1600/1080, about 1.48. Nothing happens unless the controller is a
            // ScaleZoomController.
            val scale = receiver.height * (5f / 6f) / receiver.width
            val scaleController = receiver.zoomableController as? ScaleZoomController
            scaleController?.zoomTo(scale, target, center)
        }
    }
}

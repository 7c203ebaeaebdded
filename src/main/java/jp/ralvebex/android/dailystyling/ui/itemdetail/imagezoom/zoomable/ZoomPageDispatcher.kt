/*
 * Sends a page-select action built from this dispatcher's fixed index and the position of the
 * current image within the given list.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable

import app.itemcolor.PageSelectAction
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage

class ZoomPageDispatcher(
    private val dispatcher: Dispatcher,
    private val index: Int
) {

    fun selectImage(images: List<ItemDetailImage>, currentImage: ItemDetailImage) {
        // indexOf returns -1 when the image is not in the list, and that -1 is sent unchanged.
        val imageIndex = images.indexOf(currentImage)
        dispatcher.dispatch(PageSelectAction(index, imageIndex, true))
    }

}

package imagezoom

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** E4: the zoom button on item detail's images opens the full-screen viewer on the image in view. */
class ImageZoomFragmentTest : AppTest() {

    @Test
    fun zoomOpensTheImageViewer() {
        startSignedIn()
        link("item?itemCode=I001")
        tap("Zoom")
        assertTrue(fragments().map { it.javaClass.simpleName }.toString(), idleUntil { fragment<ImageZoomFragment>() != null })
        // its button to the next image says so
        assertTrue(texts().toString(), idleUntil { shows("Next") })
    }
}

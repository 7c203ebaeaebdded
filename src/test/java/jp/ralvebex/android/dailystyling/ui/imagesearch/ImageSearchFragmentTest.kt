package jp.ralvebex.android.dailystyling.ui.imagesearch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendKept
import stubs.backend.BackendServer

/**
 * D6: image search shows the backend's look-alike items by category, for an image's URL (its link) and for an
 * image picked from the category search's "Search by image" (the camera is a device: a picked file stands in).
 */
class ImageSearchFragmentTest : AppTest() {
    @Test
    fun theLinksImageShowsItsLookAlikesByCategory() {
        startSignedIn()
        link("imageSearch?imageUrl=" + Uri.encode(BackendServer.url() + "/web/img/I001.png"))
        assertTrue(texts().toString(), idleUntil { fragment<ImageSearchFragment>() != null && shows("Tops") && shows("Linen blend shirt") })
        assertFalse(shows("Wide denim pants"))

        tap("Bottoms")
        assertTrue(texts().toString(), idleUntil { shows("Wide denim pants") && !shows("Linen blend shirt") })

        // a picture of a shirt opens on its own category, not the first one of the master
        link("imageSearch?imageUrl=" + Uri.encode(BackendServer.url() + "/web/img/I004.png"))
        assertTrue(texts().toString(), idleUntil { shows("Oxford shirt") && !shows("Linen blend shirt") && !shows("Wide denim pants") })
    }

    @Test
    fun aPickedImageIsSearched() {
        startSignedIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        link("category")
        tap("Search by image")
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picked = File(activity.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        assertTrue(texts().toString(), idleUntil { fragment<ImageSearchFragment>() != null && shows("Linen blend shirt") })
        assertTrue(backendKept("imageSearch").any { it.get("path").asString.endsWith("/searchByImage") })

        // a picked file that can't be read shows the error instead of ending the app
        back()
        tap("Search by image")
        val again = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(activity.cacheDir, "gone.png"))))
        assertTrue(texts().toString(), idleUntil { fragment<ImageSearchFragment>() != null && shows("An unknown error occurred.") })
    }
}

package app.bodygram

import android.webkit.WebView
import app.listitem.ItemDetailBodygramListItem
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** E7: the body-scan size page (item detail's size area opens it) loads the measuring page for the item, whose script talks to the app through "AndroidInterface". */
class BodygramFragmentTest : AppTest() {

    @Test
    fun sizeButtonOpensTheMeasuringPage() {
        startSignedIn()
        link("item?itemCode=I001")
        // the body-scan button of item detail's size area opens it
        assertTrue(scrollItemDetailTo(ItemDetailBodygramListItem::class))
        assertTrue(idleUntil { shows("Bratavio button unchecked") })
        tap("Bratavio button unchecked")
        val f = fragment<BodygramFragment>()!!
        val web = shadowOf(f.requireView().findViewById<WebView>(R.id.bratavio_web_view))
        assertTrue(idleUntil { web.lastLoadedUrl?.endsWith("/web/?garmentSku=I001") == true })
        // the page closes itself through its script interface
        web.getJavascriptInterface("AndroidInterface")!!.javaClass.getMethod("onCloseReceived", String::class.java).apply { isAccessible = true }
            .invoke(web.getJavascriptInterface("AndroidInterface"), "close")
        idle(2)
        assertEquals(null, fragment<BodygramFragment>())
    }
}

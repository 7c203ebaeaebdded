/*
 * Opens special pages by deep link and checks three things: what their WebView loads, that the
 * close control works, and that an unknown id shows an error text.
 */
package ui.specialpage

import android.util.Base64
import android.webkit.WebView
import android.widget.ImageButton
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

class SpecialPageTest : AppTest() {
    @Test
    fun aSpecialPageShowsItsPage() {
        startSignedIn()
        link("specialPage?specialPageId=SP02")
        val loaded = idleUntil {
            // lastLoadData stays null until loadData has been called on the WebView, so this waits
            // for the page's HTML, not just for the fragment.
            fragment<SpecialPageFragment>()?.view?.let { v -> shadowOf(viewsOf(v).filterIsInstance<WebView>().first()).lastLoadData } != null
        }

        assertTrue(loaded)
        val web = shadowOf(viewsOf(fragment<SpecialPageFragment>()!!.requireView()).filterIsInstance<WebView>().first())
        // The page's data is Base64-encoded, so it is decoded before the shirt text is looked for.
        assertTrue(String(Base64.decode(web.lastLoadData.data, Base64.DEFAULT)).contains("Linen shirts and dresses"))
        // its close button shows its icon and closes the page
        assertTrue((view("back") as ImageButton).drawable != null)
        tap("Close")
        assertTrue(idleUntil { fragment<SpecialPageFragment>() == null })
    }

    @Test
    fun aSpecialPageThatFailsToLoadSaysWhy() {
        startSignedIn()
        link("specialPage?specialPageId=SP99")

        // On failure, the message lists the texts on screen.
        assertTrue(texts().toString(), idleUntil { fragment<SpecialPageFragment>() != null && shows("SP99 not found") })
    }
}

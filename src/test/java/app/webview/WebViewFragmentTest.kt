/*
 * Both tests sign in and call the activity's transitionManager directly rather than tapping
 * through the app. The first waits for the web view fragment's WebView and its first load, then
 * compares the loaded URL with the one passed in. The second waits until the backend replacement
 * has kept a landing-URL request containing "Reservation".
 */
package app.webview

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendKept

/** The web view screen: M3, the in-app browser opens a link's page; I13, the store reservation at the backend's landing URL. */
class WebViewFragmentTest : AppTest() {
    @Test
    fun theInAppBrowserLoadsTheLink() {
        startSignedIn()
        val url = "http://127.0.0.1:1/web/special/SP01"
        activity.transitionManager.showWebView(url)
        // The fragment's view and the WebView inside it exist only after the transaction runs, so
        // both waits come before lastLoadedUrl is read.
        idleUntil { fragment<WebViewFragment>()?.view?.let { findWebView(it) } != null }
        val web = findWebView(fragment<WebViewFragment>()!!.requireView())!!
        idleUntil { shadowOf(web).lastLoadedUrl != null }

        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theReservationOpensItsLandingPage() {
        startSignedIn()
        activity.transitionManager.showTryOnResult()
        assertTrue(idleUntil { backendKept("landingUrl").any { it.toString().contains("Reservation") } })
        assertNotNull(fragment<WebViewFragment>())
    }

    /**
     * Depth-first search of the view tree for the first WebView, null when none.
     */
    private fun findWebView(v: android.view.View): WebView? = v as? WebView
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }
}

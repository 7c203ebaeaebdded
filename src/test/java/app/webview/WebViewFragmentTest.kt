package app.webview

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendKept

/** I13: the store reservation opens in the web view at the backend's landing URL. */
class WebViewFragmentTest : AppTest() {
    @Test
    fun theReservationOpensItsLandingPage() {
        startSignedIn()
        activity.transitionManager.showTryOnResult()
        assertTrue(idleUntil { backendKept("landingUrl").any { it.toString().contains("Reservation") } })
        assertNotNull(fragment<WebViewFragment>())
    }
}

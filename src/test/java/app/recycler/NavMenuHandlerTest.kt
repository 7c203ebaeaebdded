/*
 * Checks two kinds of drawer rows. A tapped row opens its web page by a VIEW intent, and the
 * backend's kept requests show a landingUrl request was made. The SNS and LINE rows are fed
 * straight to a handler built from the app's analytics and transition manager, each starting a
 * VIEW intent to its outside host.
 */
package app.recycler

import android.content.Intent
import app.injection.AppComponent
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import start.AppTest
import stubs.backend.BackendServer

/** The drawer's rows: A6, a web page by the landing URL that the backend hands out; M2, the SNS and LINE pages outside the app. */
class NavMenuHandlerTest : AppTest() {
    @Test
    fun aDrawerRowOpensTheLandingUrlOfItsPage() {
        startSignedIn()
        tap("Menu")
        assertTrue(framesUntil { shows("My page") })
        tap("My page")

        // The page opens only after the landing URL request returns, so this waits for the started
        // intent.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("/web/" + ScreenRoute.MY_PAGE.code, opened.data!!.path)
        // BackendServer.kept holds the requests the stub backend received; one of kind landingUrl
        // shows the URL came from the backend.
        assertTrue(BackendServer.kept.any { it.asJsonObject["kind"].asString == "landingUrl" })
    }

    @Test
    fun theSnsAndLineRowsStartAnOutsideView() {
        startSignedIn()
        // Built directly, so menu items can be passed without opening the drawer.
        val handler = NavMenuHandler(AppComponent.from(activity).analytics, activity.transitionManager)
        for ((row, host) in listOf(R.id.web_facebook to "facebook.com", R.id.web_instagram to "instagram.com", R.id.web_twitter to "twitter.com", R.id.web_line to "line.naver.jp")) {
            // True means the handler took the item.
            assertTrue(handler.onMenuItemSelected(RoboMenuItem(row)))
            // nextStartedActivity pops the intent, so each row is checked against its own.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            // endsWith lets a subdomain, such as www, pass.
            assertTrue(started.dataString, started.data!!.host!!.endsWith(host))
        }
    }
}

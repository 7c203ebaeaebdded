package app.recycler

import android.content.Intent
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import stubs.backend.BackendServer

/** A6: a drawer row opens its web page by the landing URL that the backend hands out. */
class NavMenuHandlerTest : AppTest() {
    @Test
    fun aDrawerRowOpensTheLandingUrlOfItsPage() {
        startSignedIn()
        tap("Menu")
        assertTrue(idleUntil { shows("My page") })
        tap("My page")

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("/web/" + ScreenRoute.MY_PAGE.code, opened.data!!.path)
        assertTrue(BackendServer.kept.any { it.asJsonObject["kind"].asString == "landingUrl" })
    }
}

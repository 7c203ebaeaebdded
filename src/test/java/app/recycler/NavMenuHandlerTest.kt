package app.recycler

import android.content.Intent
import app.injection.AppComponent
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import start.AppTest

/** M2: the drawer's official SNS and LINE rows open their pages outside the app. */
class NavMenuHandlerTest : AppTest() {
    @Test
    fun theSnsAndLineRowsStartAnOutsideView() {
        startSignedIn()
        val handler = NavMenuHandler(AppComponent.from(activity).analytics, activity.transitionManager)
        for ((row, host) in listOf(R.id.web_facebook to "facebook.com", R.id.web_instagram to "instagram.com", R.id.web_twitter to "twitter.com", R.id.web_line to "line.naver.jp")) {
            assertTrue(handler.onMenuItemSelected(RoboMenuItem(row)))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertTrue(started.dataString, started.data!!.host!!.endsWith(host))
        }
    }
}

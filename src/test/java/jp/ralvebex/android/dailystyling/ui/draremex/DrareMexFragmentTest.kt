package jp.ralvebex.android.dailystyling.ui.draremex

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G8: managing the followed staff lists the backend's follows. */
class DrareMexFragmentTest : AppTest() {
    @Test
    fun theFollowedStaffAreTheBackendsFollows() {
        startSignedIn()
        activity.transitionManager.showDrareMex()

        assertTrue(idleUntil { fragment<DrareMexFragment>() != null && shows("Aoi") })
    }
}

package jp.ralvebex.android.dailystyling.ui.draremex

import app.staffdetail.StaffDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G8: managing the followed staff lists the backend's follows, read again on return from a profile. */
class DrareMexFragmentTest : AppTest() {
    @Test
    fun theFollowedStaffAreTheBackendsFollowsAndOneUnfollowedOnTheirProfileLeavesTheList() {
        startSignedIn()
        activity.transitionManager.showDrareMex()
        assertTrue(idleUntil { fragment<DrareMexFragment>() != null && shows("Aoi") })

        tap("Aoi Search staff height: 158")
        assertTrue(idleUntil { fragment<StaffDetailFragment>() != null && shows("Following") })
        tap("Following")
        assertTrue(idleUntil { !shows("Following") })
        back()
        assertTrue(texts().toString(), idleUntil { fragment<DrareMexFragment>()?.isVisible == true && shows("Follow staff empty") && !shows("Aoi") })
    }
}

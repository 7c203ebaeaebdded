/*
 * Opens the followed staff list as a signed-in member, then unfollows Aoi on her profile. On
 * returning it checks that the list was read again from the backend: it now shows its empty text
 * and no Aoi.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import app.staffdetail.StaffDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G8: managing the followed staff lists the backend's follows, read again on return from a profile. */
class FollowStaffFragmentTest : AppTest() {
    @Test
    fun theFollowedStaffAreTheBackendsFollowsAndOneUnfollowedOnTheirProfileLeavesTheList() {
        startSignedIn()
        activity.transitionManager.showFollowStaff()
        assertTrue(idleUntil { fragment<FollowStaffFragment>() != null && shows("Aoi") })

        // The row is tapped by its whole label, name and height together.
        tap("Aoi Search staff height: 158")
        assertTrue(idleUntil { fragment<StaffDetailFragment>() != null && shows("Following") })
        tap("Following")
        assertTrue(idleUntil { !shows("Following") })
        back()
        // The on-screen texts serve as the failure message, so a miss shows what was actually
        // drawn.
        assertTrue(texts().toString(), idleUntil { fragment<FollowStaffFragment>()?.isVisible == true && shows("Follow staff empty") && !shows("Aoi") })
    }
}

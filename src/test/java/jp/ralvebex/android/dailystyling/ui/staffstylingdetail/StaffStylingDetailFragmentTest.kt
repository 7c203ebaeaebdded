package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import app.staffdetail.backendFavorites
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G4: a styling's detail from its deep link; its favorite and its staff's follow reach the backend. */
class StaffStylingDetailFragmentTest : AppTest() {
    @Test
    fun aStylingShowsItsStaffAndItsFavoriteAndFollowReachTheBackend() {
        startSignedIn()
        link("styling?stylingId=SY02")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY02") })
        assertTrue(texts().containsAll(listOf("Mio(165cm)", "Styling SY02", "Brisk")))
        tap("Favorite")
        assertTrue(idleUntil { "SY02" in backendFavorites("staffs/stylings") })
        tap("Follow")
        assertTrue(idleUntil { "ST03" in backendFavorites("staffs") })
    }
}

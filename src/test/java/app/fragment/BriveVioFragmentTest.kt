package app.fragment

import app.brivevio.recommend.StyleRecommendFragment
import brivevio.following.ui.StyleFollowingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G1: the Style tab, as the bottom navigation's STYLE opens it, with its Recommend, Topics and Following tabs. */
class BriveVioFragmentTest : AppTest() {
    @Test
    fun theStyleTabShowsTheBackendsStylingsAndTheFollowedStaff() {
        startSignedIn()
        activity.transitionManager.showStoreList()

        assertTrue(idleUntil { fragment<StyleRecommendFragment>() != null && shows("Aoi") })
        assertTrue(texts().containsAll(listOf("Recommend", "Topics", "Following")))
        tap("Following")
        assertTrue(idleUntil { fragment<StyleFollowingFragment>()?.isResumed == true && shows("Aoi") })
    }
}

package posthistory

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** K6: the member's posts, as the drawer's review-history row opens them: the member's reviews with their items. */
class PostHistoryTabsFragmentTest : AppTest() {
    @Test
    fun theMembersReviewsShow() {
        startSignedIn()
        activity.transitionManager.showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.REVIEW)
        idleUntil { shows("Crisp collar, true to size.") }

        assertTrue(texts().toString(), shows("Oxford shirt") && shows("Crisp collar, true to size."))
    }
}

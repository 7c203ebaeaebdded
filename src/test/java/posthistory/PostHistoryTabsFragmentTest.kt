package posthistory

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** K6: the member's posts, as the drawer's review-history row and the post-history links open them: reviews, questions, answers. */
class PostHistoryTabsFragmentTest : AppTest() {
    @Test
    fun theMembersReviewsShow() {
        startSignedIn()
        activity.transitionManager.showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.REVIEW)
        idleUntil { shows("Crisp collar, true to size.") }

        assertTrue(texts().toString(), shows("Oxford shirt") && shows("Crisp collar, true to size."))
    }

    @Test
    fun theMembersQuestionsShow() {
        startSignedIn()
        link("postHistoryQuestion")
        idleUntil { shows("Does it shrink in the wash?") }

        assertTrue(texts().toString(), shows("Does it shrink in the wash?") && shows("Linen blend shirt"))
    }

    @Test
    fun theMembersAnswersShow() {
        startSignedIn()
        link("postHistoryAnswer")
        idleUntil { shows("I wear a camisole under it.") }

        assertTrue(texts().toString(), shows("I wear a camisole under it.") && shows("Linen blend shirt") && shows("It softens after a few washes."))
    }
}

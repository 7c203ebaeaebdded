/*
 * Checks the member's post-history screens against the seeded backend: reviews are opened through
 * transitionManager.showRankingFilter with the REVIEW tab, questions and answers through deep
 * links. Each case waits for a seeded text, then asserts the item names beside it. The delete case
 * also checks that the review is gone from the backend's reviews array, and it puts the seed back
 * afterwards.
 */
package posthistory

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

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
    fun aReviewDeletedFromTheHistoryIsGone() {
        // The copy is taken before the app runs, so finally can restore it even when a step
        // throws.
        val seed = backendDb().getAsJsonArray("reviews").deepCopy()
        try {
            startSignedIn()
            activity.transitionManager.showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.REVIEW)
            idleUntil { shows("Crisp collar, true to size.") }
            // tapId clicks the first visible view with this id, which is the first row's.
            tapId("delete_button") // the first row's: Oxford shirt
            tap("Yes")
            tap("OK")
            // Up to 8 seconds more for the list to reload after the dialogs.
            idleUntil(8) { !shows("Crisp collar, true to size.") }

            // The other review must still show, and no backend review may still hold the deleted
            // text.
            assertTrue(texts().toString(), !shows("Crisp collar, true to size.") && shows("Soft and warm.")
                && backendDb().getAsJsonArray("reviews").none { "Crisp collar" in it.toString() })
        } finally {
            backendDb().add("reviews", seed) // the seed again, for the other cases
        }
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

package app.questionlist

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** K2: the question list of an item, by its deep link. */
class QuestionListFragmentTest : AppTest() {
    @Test
    fun theItemsQuestionsShow() {
        startSignedIn()
        link("questions?itemCode=I001")
        idleUntil { shows("How long are the sleeves?") && shows("Does it shrink in the wash?") }

        assertTrue(fragment<QuestionListFragment>() != null)
        assertTrue(texts().toString(), shows("How long are the sleeves?") && shows("Does it shrink in the wash?"))
    }
}

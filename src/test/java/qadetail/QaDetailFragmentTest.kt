/*
 * Opens a question's detail through showProfileCard with QaDetailTransitionParams and waits for
 * the question and an answer to show. It then clicks the helpful control of the first answer row
 * bound with QaAnswerItemBinding. The backend's total usefulCount must grow by exactly one.
 */
package qadetail

import android.view.View
import android.view.ViewGroup
import app.databinding.QaAnswerItemBinding
import app.recycler.DataBindingViewHolder
import app.styling.BoxItemDpo
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendAnswers

/** K3: a question's answers, as the Q&A lists open them; "helpful" reaches the backend. */
class QaDetailFragmentTest : AppTest() {
    @Test
    fun aQuestionsAnswersShowAndHelpfulIsSent() {
        startSignedIn()
        activity.transitionManager.showProfileCard(QaDetailTransitionParams("1", BoxItemDpo("I001", null, "Aurora", "Linen blend shirt"), "B001"))
        idleUntil { shows("I wear a camisole under it.") }
        assertTrue(texts().toString(), shows("Is it see-through in white?") && shows("I wear a camisole under it."))

        val list = listIn(fragment<QaDetailFragment>()!!.requireView())!!
        // Only the laid-out children are searched; firstNotNullOf throws when none of them is an
        // answer row.
        val answer = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .firstNotNullOf { (it as? DataBindingViewHolder)?.binding as? QaAnswerItemBinding }
        // Summing over every answer saves finding which answer the row shows: a total of 3 before
        // must be 4 after.
        val before = backendAnswers().sumOf { it["usefulCount"].asLong }
        answer.filterImage.performClick()
        idleUntil { backendAnswers().sumOf { it["usefulCount"].asLong } > before }

        assertEquals(before + 1, backendAnswers().sumOf { it["usefulCount"].asLong })
    }

    /**
     * A depth-first search that returns the first QAListRecyclerView in the view tree, or null
     * when there is none.
     */
    private fun listIn(v: View): QAListRecyclerView? = v as? QAListRecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
}

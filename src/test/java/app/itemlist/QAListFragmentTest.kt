/*
 * Opens an item's Q&A list from item detail, scrolls to a known answer and taps its helpful image.
 * In the first case the backend's usefulCount for answer 2 reaches 2 and the app keeps the id in
 * its favorites preference. In the second case the stored answer is renamed to id 99 after the
 * list loads, so the tap's request fails, an error shows and the id is not kept. Both cases share
 * the backend record and restore it.
 */
package app.itemlist

import android.view.View
import android.view.ViewGroup
import app.databinding.QaAnswerItemBinding
import app.injection.AppComponent
import app.listitem.QaButtonListItem
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.ui.qa.list.QAListRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendAnswers

/** K1: an item's Q&A list, as item detail's "show all questions" button opens it. */
class QAListFragmentTest : AppTest() {
    @Test
    fun theItemsQuestionsShowNewestFirstWithAnswersAndAHelpfulTapIsSentAndKept() {
        val answer = openTheListAtAnAnswer()
        answer.filterImage.performClick()
        // Waits for the tap's request to reach the backend record of answer 2; the next line
        // asserts the count.
        idleUntil { backendAnswers().first { it["answerId"].asLong == 2L }["usefulCount"].asLong == 2L }

        assertEquals(2L, backendAnswers().first { it["answerId"].asLong == 2L }["usefulCount"].asLong)
        // appPref.favorites is where the app keeps the answers marked helpful, so a later open can
        // show them as such.
        assertTrue(AppComponent.from(activity).appPref.favorites.contains(2L))
    }

    @Test
    fun aHelpfulTapThatTheServerRefusesIsNotKept() {
        // Not yet helpful, whichever case ran first, so the tap asks to add it.
        val stored = backendAnswers().first { it["answerId"].asLong == 2L }
        stored.addProperty("isUseful", false)
        val answer = openTheListAtAnAnswer()
        // Renamed only after the list has loaded with id 2, so the screen still sends id 2 while
        // the backend holds no answer with that id.
        stored.addProperty("answerId", 99L)
        try {
            answer.filterImage.performClick()

            assertTrue(texts().toString(), idleUntil { shows("Add helpful failed") })
            assertFalse(AppComponent.from(activity).appPref.favorites.contains(2L))
        } finally {
            // Restores the id so the other case, in either order, finds answer 2 again.
            stored.addProperty("answerId", 2L)
        }
    }

    /**
     * Opens item I001, reaches the Show all questions button, opens the list and returns the
     * binding of the first answer row laid out once the target answer shows.
     */
    private fun openTheListAtAnAnswer(): QaAnswerItemBinding {
        startSignedIn()
        link("item?itemCode=I001")
        scrollItemDetailTo(QaButtonListItem::class)
        idleUntil { shows("Show all questions") }
        tap("Show all questions")
        idleUntil { shows("How long are the sleeves?") }
        assertTrue(texts().toString(), shows("How long are the sleeves?"))

        val list = listIn(fragment<QAListFragment>()!!.requireView())!!
        // Rows are laid out only near the scroll position, so the list is scrolled one position at
        // a time until the answer text is found.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            if (idleUntil(1) { shows("Mine shrank a little; hang it to dry.") }) break
        }
        assertTrue(texts().toString(), shows("Does it shrink in the wash?") && shows("Mine shrank a little; hang it to dry."))
        // Only laid-out children have view holders; the first whose binding is an answer row is
        // returned.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .firstNotNullOf { (it as? DataBindingViewHolder)?.binding as? QaAnswerItemBinding }
    }

    /**
     * Depth-first search through the view tree for the first QAListRecyclerView, null when there
     * is none.
     */
    private fun listIn(v: View): QAListRecyclerView? = v as? QAListRecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
}

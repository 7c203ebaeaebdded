/*
 * Opens styling summaries through the activity's transitionManager and checks the detail screen's
 * title, comment, staff, list height and favorite. list() finds the first
 * StylingSummaryDetailRecyclerView depth-first in the fragment's view.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.staffdetail.backendFavorites
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G10: a styling summary's detail, opened from the summaries list: its title, comment, staff and stylings. */
class StylingSummaryDetailFragmentTest : AppTest() {
    private fun list(v: View): StylingSummaryDetailRecyclerView? =
        v as? StylingSummaryDetailRecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun aSummaryOpensFromTheListWithItsStylings() {
        startSignedIn()
        activity.transitionManager.stylingSummatyList(null, null, null)
        idleUntil { shows("A week of linen") }
        tap("A week of linen")

        assertTrue(texts().toString(), idleUntil { fragment<StylingSummaryDetailFragment>() != null && shows("Seven days, one shirt.") && shows("Aoi") &&
            (view("title_text") as TextView).text == "A week of linen" })
        val list = list(fragment<StylingSummaryDetailFragment>()!!.requireView())!!
        // the list takes the window (780) but for the favorite and back buttons below it
        assertTrue("${list.height}", list.height > 600)
        // Scrolls to the last entry, where the count of the summary's stylings reads 2 items.
        list.scrollToPosition(list.items.size - 1)
        assertTrue(texts().toString(), idleUntil { shows("2 items") })
    }

    @Test
    fun favoriteOfTheSummaryIsKeptOnTheBackend() {
        startSignedIn()
        // showOrderDetail with DT02 leads to the summary whose comment reads One pair, five looks.
        activity.transitionManager.showOrderDetail("DT02")
        idleUntil { shows("One pair, five looks.") }

        tap("Favorite")
        // The favorite counts once DT02 is among the backend's styling summary favorites.
        assertTrue(idleUntil { "DT02" in backendFavorites("staffs/stylingSummaries") })
    }
}

/*
 * Robolectric tests of the three recommendation lists: items and stylings opened by deep links
 * with a frame id, and staff opened through transitionManager. Each test waits until the frame's
 * entries are shown. The item and styling tests then compare window positions with y(). The
 * toolbar must share the fragment root's top, and the item list must start in the upper half of
 * the window.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist

import android.view.View
import androidx.appcompat.widget.Toolbar
import jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemListFragment
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListFragment
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** The three recommendation lists, as a home section's "view all" or a deep link opens them. */
class RecommendListsTest : AppTest() {
    @Test
    fun recommendedItemsShowTheFramesItems() {
        startSignedIn()
        link("recommendItems?frameId=F01")
        val shown = idleUntil { fragment<RecommendItemListFragment>() != null && shows("Linen blend shirt") && shows("Oxford shirt") }

        // The drawn texts are the failure message, so a miss shows what was on screen.
        assertTrue(texts().toString(), shown)
        // its titled bar stands at the top, the list right under it
        val views = viewsOf(fragment<RecommendItemListFragment>()!!.requireView())
        val bar = views.filterIsInstance<Toolbar>().first()
        assertEquals("Recommended items", bar.title)
        // The first view in viewsOf is the fragment's root. Equal window tops mean the toolbar
        // starts at the very top of the page.
        assertEquals(y(views.first()), y(bar))
        // The list's top above half the window height shows it sits right under the bar rather
        // than pushed down.
        assertTrue(y(views.filterIsInstance<ItemRecyclerView>().first()) < activity.window.decorView.height / 2)
    }

    @Test
    fun recommendedStylingsShowTheFramesStylings() {
        startSignedIn()
        link("recommendStylings?frameId=F02")
        // Stylings are recognised by texts on their cards, an item count and staff heights, since
        // they carry no names here.
        val shown = idleUntil { fragment<RecommendStylingListFragment>() != null && texts().containsAll(listOf("4 items", "158", "165", "176")) }

        assertTrue(texts().toString(), shown)
        val views = viewsOf(fragment<RecommendStylingListFragment>()!!.requireView())
        assertEquals(y(views.first()), y(views.filterIsInstance<Toolbar>().first()))
    }

    /**
     * Window-relative top of a view: getLocationInWindow fills x at index 0 and y at index 1.
     */
    private fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    @Test
    fun recommendedStaffShowTheFramesStaff() {
        startSignedIn()
        // The staff list opens through transitionManager with frame F03 and no second argument,
        // not through a link.
        activity.transitionManager.showSnap("F03", null)
        val shown = idleUntil { fragment<RecommendStaffListFragment>() != null && shows("Aoi") && shows("Ren") }

        assertTrue(texts().toString(), shown)
    }
}

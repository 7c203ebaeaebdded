/*
 * Checks a brand's ranking: opened from its link, it lists the brand's items, and picking an age
 * in its modal reloads the list in that age's order with the age in its header. A second case
 * measures the home's ranking tab, where the list must start right where its toolbar ends.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

class RankingBrandTest : AppTest() {
    @Test
    fun aBrandsRankingShowsItsItemsAndItsAgeModal() {
        startSignedIn()
        link("ranking?brandCode=B001")
        val shown = idleUntil { fragment<RankingBrandFragment>() != null && shows("Linen blend shirt") && shows("Wide denim pants") }

        assertTrue(texts().toString(), shown)
        tap("Age")
        assertTrue(texts().toString(), shows("20s") && shows("30s"))
        tap("30s")
        assertTrue(texts().toString(), !shows("20s") && shows("Linen blend shirt"))
        // the ranking reloads for the age picked, which its header now names, in the order of that age's views
        assertTrue(texts().toString(), idleUntil { (view("rank_subtitle") as TextView).text.toString() == "30s" })
        // The range test fails when Linen blend shirt is missing, since indexOf then gives -1, or
        // when it comes after Wide denim pants.
        assertTrue(texts().toString(), idleUntil { texts().indexOf("Linen blend shirt") in 0 until texts().indexOf("Wide denim pants") })
    }

    @Test
    fun theHomeRankingTabsListStandsRightUnderItsBar() {
        startSignedIn()
        tap("Feed ranking")
        // A lambda, since the fragment and its view may not exist yet; only a resumed instance is
        // taken.
        val ranking = { fragments().filterIsInstance<RankingBrandFragment>().firstOrNull { it.isResumed }?.view }
        assertTrue(idleUntil { ranking()?.let { viewsOf(it).filterIsInstance<RankingItemRecyclerView>().first().childCount > 0 } == true })

        val views = viewsOf(ranking()!!)
        val bar = views.filterIsInstance<Toolbar>().first()
        // The list's top must equal the toolbar's bottom: no gap and no overlap.
        assertEquals(y(bar) + bar.height, y(views.filterIsInstance<RankingItemRecyclerView>().first()))
    }

    /**
     * The vertical position of the view in window coordinates.
     */
    private fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
}

/*
 * Drives the super-genre item list through the app test harness: reached from the super-genre
 * home's "view all" labels and from its link, it must show only the matching backend items, close
 * from its own button and page without repeats. The helpers flatten the view tree so widgets are
 * found by type or text instead of by id. The paging case adds rows to the shared backend data
 * before it starts and removes them in its finally block, so later cases see the seed unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** D5: a super genre's item list, opened from the super-genre home's "view all" and by its link, shows that genre's items. */
class SuperGenreItemSearchListFragmentTest : AppTest() {
    /**
     * Returns the view and all its descendants, depth first with each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun tapTheHomesViewAll(label: String) {
        startSignedIn()
        // Only a resumed home counts, since other SuperGenreFragment instances may be listed but
        // not in view.
        idleUntil(30) { fragments().any { it is SuperGenreFragment && it.isResumed && shows("Linen blend shirt") } }
        val home = views(fragments().first { it is SuperGenreFragment && it.isResumed }.requireView())
        val list = home.filterIsInstance<RecyclerView>().first()
        // A RecyclerView creates views only for positions near the visible range, so the list is
        // scrolled to its end, where the "view all" labels sit, and given a frame to lay them out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle(1)
        val viewAll = views(list).filterIsInstance<TextView>().first { it.text.toString() == label }
        // The label's TextView may not take clicks itself, so the walk goes up its parents to the
        // first clickable one; first throws if no ancestor is clickable.
        generateSequence(viewAll as View) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun theSuperGenreHomesViewAllListsItsItems() {
        tapTheHomesViewAll("Feed view all all")

        assertTrue(texts().toString(), idleUntil { fragment<SuperGenreItemSearchListFragment>() != null && shows("Wide denim pants") && shows("Linen blend shirt") })
        assertFalse(shows("Oxford shirt"))
    }

    /** the sale "view all" asks for the discounted items (item option 2) of the super genre */
    @Test
    fun theSuperGenreHomesSaleViewAllListsItsDiscountedItems() {
        tapTheHomesViewAll("Feed view all sale")

        assertTrue(texts().toString(), idleUntil { fragment<SuperGenreItemSearchListFragment>() != null && shows("Wide denim pants") })
        assertFalse(shows("Linen blend shirt") || shows("Oxford shirt"))
    }

    @Test
    fun theLinkListsTheItemsOfItsSuperGenre() {
        startSignedIn()
        link("supergenreitems?superGenre=101002")

        assertTrue(texts().toString(), idleUntil { fragment<SuperGenreItemSearchListFragment>() != null && shows("Oxford shirt") && shows("Chino shorts") })
        assertFalse(shows("Linen blend shirt"))
    }

    /** the list's bottom-left close shows its icon and closes the list; the item search list under it shows no such square, which nothing handles */
    @Test
    fun theCloseButtonShowsItsIconAndClosesTheList() {
        startSignedIn()
        link("items?genre=001001")
        assertTrue(idleUntil { fragment<ItemSearchFragment>() != null && shows("Linen blend shirt") })
        // view throws when no view has that id, so a failure here means the item search list has
        // no back view.
        assertTrue(runCatching { view("back") }.isFailure)

        link("supergenreitems?superGenre=101002")
        assertTrue(idleUntil { fragment<SuperGenreItemSearchListFragment>() != null && shows("Oxford shirt") })
        assertNotNull((view("back") as ImageView).drawable)
        tap("Close")
        assertTrue(idleUntil { fragment<SuperGenreItemSearchListFragment>() == null && fragment<ItemSearchFragment>() != null })
    }

    /** after the query changed (the colour switch, twice), scrolling to the end loads the next page once: 23 Mens items show once each */
    @Test
    fun theNextPageLoadsOnceAfterTheQueryChanged() {
        val items = backendDb().getAsJsonArray("items")
        val shirt = items.first { it.asJsonObject["code"].asString == "I004" }.asJsonObject
        // Twenty copies of I004 are appended with the codes X0 to X19, so the super genre has
        // enough items to need a second page.
        repeat(20) { items.add(shirt.deepCopy().apply { addProperty("code", "X$it") }) }
        try {
            startSignedIn()
            link("supergenreitems?superGenre=101002")
            val shown = { views(fragment<SuperGenreItemSearchListFragment>()!!.requireView()) }
            val list = { shown().filterIsInstance<ItemRecyclerView>().first() }
            assertTrue(idleUntil { fragment<SuperGenreItemSearchListFragment>() != null && list().adapter!!.itemCount == 21 })
            // The switch is toggled twice, so the query changes and then returns to its first
            // value; each time the list reloads to the 21 items of its first page.
            repeat(2) {
                shown().filterIsInstance<SwitchMaterial>().first().performClick()
                idle(2)
                assertTrue(idleUntil { list().adapter!!.itemCount == 21 })
            }
            // Position 20 is the last of the 21 rows, which triggers the next page; 23 items means
            // it loaded once, since a repeated load would show items twice.
            list().scrollToPosition(20)
            idle(5)
            assertEquals(23, list().adapter!!.itemCount)
        } finally {
            // The appended copies are the last 20 entries, so removing from the end 20 times
            // restores the seed even when an assertion failed.
            repeat(20) { items.remove(items.size() - 1) }
        }
    }
}

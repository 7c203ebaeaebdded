/*
 * Covers the Search tab's staff section. openStaffTab signs in and reaches the popular list, and
 * each test branches from there into condition search, the store choice, a staff's detail and
 * follow, or name search. searchByName types a name and submits it. rowWith walks the name search
 * fragment's view tree to its StaffSearchRecyclerView and returns the first row holding the name,
 * so a test clicks a real result row rather than any matching text. The follow test edits the
 * shared backend account and writes its seed fields back afterwards.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView
import androidx.appcompat.widget.SearchView
import app.staff.result.StaffSearchResultFragment
import app.staffdetail.choose
import app.staffdetail.StaffDetailFragment
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreFragment
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffNameSearchFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import staff.search.filter.StaffSearchFilterFragment
import staffsearch.StaffSearchConditionsFragment
import start.AppTest
import start.backendDb

/** G7: the Search tab's STAFF lists popular staff; search by conditions (a brand's store, a body characteristic) and by name list the backend's staff. */
class SearchStaffFragmentTest : AppTest() {
    /**
     * Returns only once the popular list shows both Ren and Mio, so later taps on those names find
     * them.
     */
    private fun openStaffTab() {
        startSignedIn()
        tap("Search")
        tap("Search tab staff")
        assertTrue(idleUntil { fragment<SearchStaffFragment>() != null && shows("Ren") && shows("Mio") })
    }

    /** The row of the name search's results whose texts hold [name]. */
    private fun rowWith(name: String): View? {
        // Depth-first: true when the view is a TextView containing the name or any descendant is;
        // a view that is neither a TextView nor a ViewGroup gives false.
        fun has(v: View): Boolean = (v as? TextView)?.text?.contains(name) == true || (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { has(g.getChildAt(it)) } } == true
        // Returns the first StaffSearchRecyclerView in depth-first order, or null when the subtree
        // holds none.
        fun list(v: View): StaffSearchRecyclerView? =
            v as? StaffSearchRecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // Null while the name search fragment, its view or its list is absent, which callers read
        // as not found yet.
        val rows = fragment<StaffNameSearchFragment>()?.view?.let(::list) ?: return null
        // Looks only at rows the RecyclerView currently has as child views, so a matching row
        // scrolled off screen is not found.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull(::has)
    }

    @Test
    fun searchByConditionsListsTheStaff() {
        openStaffTab()
        tap("Search by brand and store")
        assertTrue(idleUntil { fragment<StaffSearchConditionsFragment>() != null && shows("Gender") && shows("Body characteristic") })
        tap("Body characteristic")
        choose("Petite")
        fragment<StaffSearchConditionsFragment>()!!.requireView().findViewById<View>(R.id.search).performClick()

        // Petite narrows the results to one staff, Aoi; Ren, shown in the popular list, must be
        // gone.
        val ok = idleUntil { fragment<StaffSearchResultFragment>() != null && shows("1 items") && shows("Aoi") }
        assertTrue(texts().toString(), ok)
        assertFalse(shows("Ren"))
        tap("Filter")
        // The result screen's Filter opens a filter offering the same condition groups as the
        // conditions screen.
        assertTrue(idleUntil { fragment<StaffSearchFilterFragment>() != null && shows("Gender") && shows("Body characteristic") })
    }

    @Test
    fun theStoreChoiceListsTheBrandsFavoriteStoresAndTakesOne() {
        openStaffTab()
        tap("Search by brand and store")
        assertTrue(idleUntil { fragment<StaffSearchConditionsFragment>() != null && shows("Brand") })
        // The store choice lists the chosen brand's stores, so the brand is set before Store is
        // tapped.
        tap("Brand")
        choose("Aurora")
        tap("Store")
        assertTrue(texts().toString(), idleUntil { fragment<StaffSearchStoreFragment>() != null && shows("Store stock search favorite") })

        tap("Store stock search favorite")
        assertTrue(texts().toString(), idleUntil { shows("Aurora Shibuya") })
        tap("Aurora Shibuya")
        // isResumed, not just present: the conditions screen must be back in front, its store row
        // now reading the chosen store.
        assertTrue(texts().toString(), idleUntil { fragment<StaffSearchConditionsFragment>()?.isResumed == true && shows("Aurora Shibuya") })
    }

    @Test
    fun aStaffNotFollowedOpensFromTheRowAndFollowsFromTheFollowButton() {
        // account is the live backend record; seed is a deep copy taken before the follow changes
        // it.
        val account = backendDb().getAsJsonObject("account")
        val seed = account.deepCopy()
        try {
            openStaffTab()
            tap("Ren")
            assertTrue(texts().toString(), idleUntil { fragment<StaffDetailFragment>() != null })
            // Back returns to the list so the row's Follow button can be tapped.
            back()
            tap("Follow")
            // The follow counts as reaching the backend once ST02 appears in the account's
            // staffIds.
            assertTrue(idleUntil { "ST02" in account["staffIds"].toString() })
        } finally {
            // Writes each seed field back onto the same object, so tests run after this one see
            // the seeded follows again.
            seed.entrySet().forEach { account.add(it.key, it.value) }
        }
    }

    private fun searchByName(name: String) {
        openStaffTab()
        tap("Search by staff name")
        assertTrue(idleUntil { fragment<StaffNameSearchFragment>() != null })
        (view("search") as SearchView).setQuery(name, true)
    }

    @Test
    fun searchByNameFindsTheStaffAndOpensThem() {
        searchByName("Mio")

        val ok = idleUntil { rowWith("Mio") != null }
        assertTrue(texts().toString(), ok)
        // Neither other staff name shows anywhere, so the results hold Mio alone.
        assertFalse(shows("Aoi") || shows("Ren"))
        rowWith("Mio")!!.performClick()
        assertTrue(idleUntil { fragment<StaffDetailFragment>() != null })
    }

    @Test
    fun aNameSearchCutOffByLeavingTheAppRunsAgainOnReturn() {
        // the member leaves the app while the search is on its way, then comes back
        searchByName("Mio")
        // Stops the activity right after submitting, while the search is still pending, then
        // starts and resumes it; the results must still arrive after the return.
        controller.pause().stop()
        idle(2)
        controller.start().resume()

        val ok = idleUntil { rowWith("Mio") != null }
        assertTrue(texts().toString(), ok)
    }
}

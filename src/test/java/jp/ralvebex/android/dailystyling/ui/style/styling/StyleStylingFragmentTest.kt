/*
 * Checks the styling list reached by deep link or from a staff profile, and its filter screen down
 * to a theme filtered on the backend. listTexts and filterTexts read texts only inside the list's
 * recycler view or the filter's condition list, so the same names elsewhere on screen don't count.
 * textsIn flattens a view tree's TextViews depth-first, and filterList finds the first
 * FilterListRecyclerView. openThemeChoices leads from the list to the theme row's choices for the
 * two filter tests.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.filter2.FilterDialogFragment
import app.filter2.FilterListFragment
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.filter.view.FilterListRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G5: the styling list holds the backend's stylings, from its deep link and from a staff profile's "view all". */
class StyleStylingFragmentTest : AppTest() {
    /** The texts of the list's cells. */
    private fun listTexts(): List<String> = textsIn(fragment<StyleStylingFragment>()?.view?.findViewById<StyleStylingRecyclerView>(R.id.recycler_view))

    /** The texts of the filter screen's condition rows. */
    private fun filterTexts(): List<String> = textsIn(fragment<FilterListFragment>()?.view?.let(::filterList))

    /**
     * Depth-first search through child views; null when none is a FilterListRecyclerView.
     */
    private fun filterList(v: View): FilterListRecyclerView? = v as? FilterListRecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { filterList(g.getChildAt(it)) } }

    /**
     * Null gives an empty list, so callers may pass a view that does not exist yet.
     */
    private fun textsIn(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theListHoldsEveryStyling() {
        startSignedIn()
        link("stylings")

        // All three staff names must appear inside the list's cells, not just somewhere on screen.
        assertTrue(texts().toString(), idleUntil { listTexts().containsAll(listOf("Aoi", "Mio", "Ren")) })
        assertTrue(shows("4 items"))
        assertFalse(shows("Content"))
    }

    @Test
    fun aStaffProfilesViewAllListsThatStaffsStylings() {
        startSignedIn()
        link("staff?staffId=ST01")
        // Scrolls position by position until a View all shows without the live list's title, so
        // the tap below hits the stylings' View all and not the live list's.
        val profile = view("item_list") as RecyclerView
        (0 until profile.adapter!!.itemCount).firstOrNull { profile.scrollToPosition(it); idleUntil(1) { shows("View all") && !shows("Live list title") } }
        tap("View all")

        assertTrue(idleUntil { listTexts().contains("Aoi") && shows("2 items") })
        // Only that staff's stylings: of the three staff names, the list holds Aoi alone.
        assertEquals(setOf("Aoi"), listTexts().filter { it in setOf("Aoi", "Mio", "Ren") }.toSet())
    }

    /** Opens the filter screen from the list's filter button and the theme's choices from its row. */
    private fun openThemeChoices() {
        startSignedIn()
        link("stylings")
        assertTrue(idleUntil { listTexts().contains("Aoi") })
        // button is the list's filter button, found by its id.
        tapId("button")
        assertTrue(texts().toString(), idleUntil { filterTexts().containsAll(listOf("Genre", "Brand", "Height", "Age", "Theme")) })
        tap("Theme")
    }

    @Test
    fun theFilterScreenListsTheConditionsAndAThemesChoicesFromTheBackend() {
        openThemeChoices()

        assertTrue(texts().toString(), idleUntil { fragment<FilterDialogFragment>() != null && textsIn(fragment<FilterDialogFragment>()?.dialog?.window?.decorView).containsAll(listOf("Select all", "Casual", "Office")) })
    }

    @Test
    fun aChosenThemeSubmittedFiltersTheListOnTheBackend() {
        openThemeChoices()
        assertTrue(idleUntil { fragment<FilterDialogFragment>()?.dialog?.isShowing == true })
        (fragment<FilterDialogFragment>()!!.dialog as AlertDialog).listView.let { list ->
            val casual = (0 until list.count).first { list.getItemAtPosition(it) == "Casual" }
            // A null view is passed; the row is picked by position and id, as a tap on Casual
            // would pick it.
            list.performItemClick(null, casual, list.getItemIdAtPosition(casual))
        }
        // Picking closes the dialog, and the Theme row then shows Casual.
        assertTrue(filterTexts().toString(), idleUntil { fragment<FilterDialogFragment>() == null && "Casual" in filterTexts() })
        tap("Submit")

        // Submit closes the filter screen; the list filtered on the backend holds two stylings,
        // from Aoi and Mio only.
        assertTrue(texts().toString(), idleUntil { fragment<FilterListFragment>() == null && shows("2 items") })
        assertEquals(setOf("Aoi", "Mio"), listTexts().filter { it in setOf("Aoi", "Mio", "Ren") }.toSet())
    }
}

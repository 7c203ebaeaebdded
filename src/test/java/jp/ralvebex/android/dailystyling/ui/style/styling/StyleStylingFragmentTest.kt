package jp.ralvebex.android.dailystyling.ui.style.styling

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G5: the styling list holds the backend's stylings, from its deep link and from a staff profile's "view all". */
class StyleStylingFragmentTest : AppTest() {
    /** The texts of the list's cells. */
    private fun listTexts(): List<String> {
        val list = fragment<StyleStylingFragment>()?.view?.findViewById<StyleStylingRecyclerView>(R.id.recycler_view) ?: return emptyList()
        fun of(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { of(v.getChildAt(it)) }
            else -> emptyList()
        }
        return of(list)
    }

    @Test
    fun theListHoldsEveryStyling() {
        startSignedIn()
        link("stylings")

        assertTrue(texts().toString(), idleUntil { listTexts().containsAll(listOf("Aoi", "Mio", "Ren")) })
        assertTrue(shows("4 items"))
    }

    @Test
    fun aStaffProfilesViewAllListsThatStaffsStylings() {
        startSignedIn()
        link("staff?staffId=ST01")
        val profile = view("item_list") as RecyclerView
        (0 until profile.adapter!!.itemCount).firstOrNull { profile.scrollToPosition(it); idleUntil(1) { shows("View all") } }
        tap("View all")

        assertTrue(idleUntil { listTexts().contains("Aoi") && shows("2 items") })
        assertEquals(setOf("Aoi"), listTexts().filter { it in setOf("Aoi", "Mio", "Ren") }.toSet())
    }
}

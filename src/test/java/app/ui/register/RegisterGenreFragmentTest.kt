/*
 * Drives a first sign-in through the onboarding by taps and typing, then reads back what the
 * backend replacement stored on the account. The seed account loses its genre and height before
 * the app starts, so after log-in the flow is expected to offer "Start" and then the genre screen.
 * A Next without a height must raise the required-height error; with a genre and height given, the
 * brand screen follows. After one brand is followed and Complete is tapped, the main screen must
 * appear and the account must hold the genre, height and brand.
 */
package app.ui.register

import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageButton
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import app.activity.di.MainFragment
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** I3: a member without genre and height sees the onboarding, then registers them and favorite brands, on first sign-in. */
class RegisterGenreFragmentTest : AppTest() {
    /**
     * Searches [v] and its descendants depth first, children in index order, and returns the first
     * ImageButton found, or null when there is none.
     */
    private fun button(v: View): View? = when (v) {
        is ImageButton -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aNewMemberRegistersGenreHeightAndBrands() {
        // The onboarding asserted below is expected only for an account that lacks both fields.
        backendDb().getAsJsonObject("account").apply { remove("genreCode"); remove("height") }
        start()
        type("id", "member@example.com")
        type("password", "password123")
        tap("Log in")
        assertTrue(idleUntil { shows("Start") })
        tap("Start")
        assertTrue(idleUntil { fragment<RegisterGenreFragment>() != null && shows("mens") })
        assertTrue(shows("Genre") && shows("Height (cm)"))

        // Next before any height is typed must be refused with an error dialog; OK closes it
        // before the fields are filled.
        tap("Next")
        assertTrue(idleUntil { shows("Required height error") })
        tap("OK")
        tap("mens")
        type("height", "170")
        tap("Next")
        assertTrue(idleUntil { fragment<RegisterBrandFragment>() != null })

        val brands = fragment<RegisterBrandFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Waiting for a bound holder means rows have been laid out; the search below looks only at
        // rows with a bound holder, so Brisk must be among them.
        assertTrue(idleUntil { brands.findViewHolderForAdapterPosition(1) != null })
        // the rows name their brands: follow Brisk by its row
        val brisk = (0 until brands.adapter!!.itemCount).mapNotNull { brands.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(R.id.textView3).text.toString() == "Brisk" }
        button(brisk)!!.performClick()
        tap("Complete")
        assertTrue(idleUntil { fragment<MainFragment>() != null })
        val account = backendDb().getAsJsonObject("account")
        // The test expects the "mens" choice to be stored as "001002" and the followed Brisk as
        // "B002".
        assertEquals("001002", account.get("genreCode").asString)
        assertEquals(170, account.get("height").asInt)
        assertTrue(account.get("brandCodes").asJsonArray.any { it.asString == "B002" })
    }
}

package jp.ralvebex.android.dailystyling.ui.search.styling

import android.view.View
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G6: the Search tab's STYLING lists the backend's stylings; search by conditions opens the styling list. */
class StylingSearchFragmentTest : AppTest() {
    @Test
    fun theStylingTabListsStylingsAndSearchesByConditions() {
        startSignedIn()
        tap("Search")
        tap("Search tab styling")
        assertTrue(idleUntil { fragment<StylingSearchFragment>() != null && shows("165") && shows("176") })

        tap("Styling search search by conditions")
        assertTrue(idleUntil { fragment<StyleStylingFilterFragment>() != null && shows("Body shape") && shows("Theme") })
        fragment<StyleStylingFilterFragment>()!!.requireView().findViewById<View>(R.id.search).performClick()
        assertTrue(idleUntil { fragment<StyleStylingFragment>() != null && shows("4 items") })
    }
}

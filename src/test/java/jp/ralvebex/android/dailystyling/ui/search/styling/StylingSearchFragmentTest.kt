package jp.ralvebex.android.dailystyling.ui.search.styling

import android.view.View
import app.staffdetail.choose
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G6: the Search tab's STYLING lists the backend's stylings; search by conditions (height, body shape) lists the stylings that match. */
class StylingSearchFragmentTest : AppTest() {
    @Test
    fun theStylingTabListsStylingsAndSearchesByConditions() {
        startSignedIn()
        tap("Search")
        tap("Search tab styling")
        assertTrue(idleUntil { fragment<StylingSearchFragment>() != null && shows("165") && shows("176") })

        tap("Styling search search by conditions")
        assertTrue(idleUntil { fragment<StyleStylingFilterFragment>() != null && shows("Body shape") && shows("Theme") })
        tap("Height")
        choose("150-159")
        tap("Body shape")
        choose("Straight")
        fragment<StyleStylingFilterFragment>()!!.requireView().findViewById<View>(R.id.search).performClick()
        // SY01 and SY04 of Aoi (158 cm, straight)
        assertTrue(texts().toString(), idleUntil { fragment<StyleStylingFragment>() != null && shows("2 items") })
    }
}

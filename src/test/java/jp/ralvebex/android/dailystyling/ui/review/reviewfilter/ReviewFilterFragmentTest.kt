package jp.ralvebex.android.dailystyling.ui.review.reviewfilter

import androidx.appcompat.app.AlertDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ColorDialog
import jp.ralvebex.android.dailystyling.ui.dialog.SizeSelectDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** L2: the item reviews' filter: the size dialog lists the item's sizes, and the one picked filters the reviews. */
class ReviewFilterFragmentTest : AppTest() {
    @Test
    fun theSizeDialogListsTheSizesAndThePickedOneFiltersTheReviews() {
        startSignedIn()
        link("reviews?itemCode=I001")
        idleUntil { shows("Runs large.") }
        tapId("button_filter")
        idleUntil { fragment<ReviewFilterFragment>() != null }
        // the filter covers the list, and its rows leave Search within the window
        assertNotNull(fragment<ReviewFilterFragment>()!!.requireView().background)
        assertTrue(framesUntil { view("search").let { b -> b.height > 0 && IntArray(2).also(b::getLocationInWindow)[1] + b.height <= activity.window.decorView.height } })
        tap("Size")
        idleUntil { fragment<SizeSelectDialog>() != null }
        assertTrue(texts().toString(), texts().containsAll(listOf("M", "S")))

        (fragment<SizeSelectDialog>()!!.dialog as AlertDialog).listView.let { l -> (0 until l.count).first { l.getItemAtPosition(it) == "S" }.let { l.performItemClick(null, it, l.getItemIdAtPosition(it)) } }
        idle(1)
        tap("Search")
        idleUntil { fragment<ReviewFilterFragment>() == null && shows("Light and cool.") }
        assertTrue(texts().toString(), shows("Light and cool."))
        assertFalse(texts().toString(), shows("Runs large."))

        // cleared, the colour dialog offers every colour of the item's reviews, not only those of the size filtered by
        tapId("button_filter")
        idleUntil { fragment<ReviewFilterFragment>() != null }
        tap("Clear")
        tap("Color")
        idleUntil { fragment<ColorDialog>() != null }
        assertTrue(texts().toString(), texts().containsAll(listOf("White", "Navy")))
    }
}

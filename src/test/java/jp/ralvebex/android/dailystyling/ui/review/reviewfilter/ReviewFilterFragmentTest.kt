package jp.ralvebex.android.dailystyling.ui.review.reviewfilter

import androidx.appcompat.app.AlertDialog
import jp.ralvebex.android.dailystyling.ui.dialog.SizeSelectDialog
import org.junit.Assert.assertFalse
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
        tap("Size")
        idleUntil { fragment<SizeSelectDialog>() != null }
        assertTrue(texts().toString(), texts().containsAll(listOf("M", "S")))

        (fragment<SizeSelectDialog>()!!.dialog as AlertDialog).listView.let { it.performItemClick(null, 2, it.getItemIdAtPosition(2)) }
        idle(1)
        tap("Search")
        idleUntil { fragment<ReviewFilterFragment>() == null && shows("Light and cool.") }
        assertTrue(texts().toString(), shows("Light and cool."))
        assertFalse(texts().toString(), shows("Runs large."))
    }
}

/*
 * Opens an item's review list by deep link against the backend seed and checks the review texts
 * and the average rating's formatting; the second test adds a review to the backend before start.
 */
package app.filter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb
import start.backendRecords

/** L1: an item's reviews, reached by the deep link that item detail's review row also opens. */
class ReviewListFragmentTest : AppTest() {
    @Test
    fun theItemsReviewsShow() {
        startSignedIn()
        link("reviews?itemCode=I001")
        // The wait's result is not asserted here; the assertion after it repeats the check with
        // the screen's texts as the failure message.
        idleUntil { shows("Runs large.") }
        assertTrue(texts().toString(), shows("Runs large."))

        (view("button_filter").rootView.findViewById<View>(jp.ralvebex.android.dailystyling.R.id.button_filter).parent as ViewGroup)
            .getChildAt(1).let { it as RecyclerView }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        // The later review is expected only after the scroll to the list's last item.
        idleUntil { shows("Light and cool.") }
        assertTrue(texts().toString(), shows("Light and cool."))
    }

    @Test
    fun theAverageShowsToOneDecimal() {
        // a third review, of 2 stars, makes I001's average (5, 3, 2) a repeating decimal
        backendDb().getAsJsonArray("reviews").add(backendRecords("reviews").first { it["comment"].asString == "Runs large." }.deepCopy()
            .apply { addProperty("reviewId", 99); addProperty("starCount", 2); addProperty("comment", "Too tight.") })
        startSignedIn()
        link("reviews?itemCode=I001")
        idleUntil { shows("Too tight.") }
        // (5 + 3 + 2) / 3 = 3.333…, which must show as 3.3.
        assertTrue(texts().toString(), texts().contains("3.3"))
    }
}

package jp.ralvebex.android.dailystyling.ui.review.post

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendRecords

/** L3: writing a review of a bought item (input, confirm, done), as the purchase history's review button opens it. */
class ReviewPostFragmentTest : AppTest() {
    private fun open() {
        startSignedIn()
        activity.transitionManager.showStartup()
        idleUntil { shows("Linen blend shirt") }
        tap("Write a review")
        idleUntil { shows("Write about the fit and the feel.") }
    }

    private fun fill(content: String) {
        val form = fragment<ReviewPostInputFragment>()!!.requireView()
        form.findViewById<EditText>(R.id.binding_6).setText(content)
        form.findViewById<EditText>(R.id.binding_8).setText("165")
        idle(1)
    }

    @Test
    fun aReviewIsConfirmedPostedAndListed() {
        open()
        // the flow is added over the purchase history: its host is opaque, so the list doesn't show through the form
        assertNotNull(fragment<ReviewPostFragment>()!!.requireView().background)
        fill("Fits well and breathes.")
        // the five stars stand in a row, and the second from the left gives two stars
        val stars = (view("review_post_include_3") as ViewGroup).let { g -> (0 until g.childCount).map(g::getChildAt) }
        val xy = { v: View -> IntArray(2).also(v::getLocationInWindow).let { it[1] * 10000 + it[0] } }
        framesUntil { stars.map(xy).distinct().size == 5 }
        stars.sortedBy(xy)[1].performClick()
        tap("Confirm")
        assertTrue(texts().toString(), fragment<ReviewPostConfirmFragment>() != null && shows("Fits well and breathes."))
        // the values say what they are, and Ok has its height within the window, where a finger reaches it
        assertTrue(texts().toString(), texts().containsAll(listOf("Rating", "Height (cm)")))
        assertTrue(framesUntil { view("ok").let { b -> b.height > 0 && IntArray(2).also(b::getLocationInWindow)[1] + b.height <= activity.window.decorView.height } })

        tap("Ok")
        idleUntil { fragment<ReviewPostCompleteFragment>() != null }
        assertTrue(backendRecords("reviews").any { it["comment"].asString == "Fits well and breathes." && it["item"].asJsonObject["itemCode"].asString == "I001" && it["starCount"].asInt == 2 })

        link("reviews?itemCode=I001")
        idleUntil { shows("Fits well and breathes.") }
        assertTrue(texts().toString(), shows("Fits well and breathes."))
        // the rows' attribute lines read the range names, as the form shows them: the posted one's and a seeded one's
        assertTrue(texts().toString(), shows("165cm / 30s / 50-59kg") && shows("160cm / 20s / 40-49kg"))
    }

    @Test
    fun anEmptyReviewShowsTheAppsMessageAndIsNotPosted() {
        open()
        fill("")
        tap("Confirm")

        assertTrue(texts().toString(), shows(activity.getString(R.string.review_post_invalid_content_error)))
        assertTrue(fragment<ReviewPostConfirmFragment>() == null)
        assertFalse(backendRecords("reviews").any { it["item"].asJsonObject["itemCode"].asString == "I001" && it["gaMemberNo"].asString == "GA0001" })
    }
}

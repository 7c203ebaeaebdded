package jp.ralvebex.android.dailystyling.ui.review.post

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
        tap("Confirm")
        assertTrue(texts().toString(), fragment<ReviewPostConfirmFragment>() != null && shows("Fits well and breathes."))

        tap("Ok")
        idleUntil { fragment<ReviewPostCompleteFragment>() != null }
        assertTrue(backendRecords("reviews").any { it["comment"].asString == "Fits well and breathes." && it["item"].asJsonObject["itemCode"].asString == "I001" })

        link("reviews?itemCode=I001")
        idleUntil { shows("Fits well and breathes.") }
        assertTrue(texts().toString(), shows("Fits well and breathes."))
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

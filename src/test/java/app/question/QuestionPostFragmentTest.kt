package app.question

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import app.listitem.QaButtonListItem
import app.styling.BoxItemDpo
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendRecords

/** K4: asking a question about an item (input, confirm, done), as the Q&A list's question button opens it. */
class QuestionPostFragmentTest : AppTest() {
    private fun fill(content: String, height: String) {
        val form = fragment<QuestionPostInputFragment>()!!.requireView()
        form.findViewById<EditText>(R.id.content).setText(content)
        form.findViewById<EditText>(R.id.height).setText(height)
        form.findViewById<Spinner>(R.id.category).setSelection(1)
        idle(1)
    }

    @Test
    fun aQuestionIsConfirmedPostedAndListed() {
        startSignedIn()
        activity.transitionManager.showNavigationTarget(app.itemlist.QAListTransitionParams("I001", BoxItemDpo("I001", null, "Aurora", "Linen blend shirt"), "B001"))
        idleUntil { shows("How long are the sleeves?") }
        tapId("button_question")
        idleUntil { shows("Questions are answered by staff and members.") }
        fill("Is the linen soft?", "165")
        tap("Confirm")
        assertTrue(texts().toString(), fragment<QuestionPostConfirmFragment>() != null && shows("Is the linen soft?"))
        // the values say what they are, and Ok has its height within the window, where a finger reaches it
        assertTrue(texts().toString(), texts().containsAll(listOf("Category", "Height (cm)")))
        assertTrue(framesUntil { view("ok").let { b -> b.height > 0 && IntArray(2).also(b::getLocationInWindow)[1] + b.height <= activity.window.decorView.height } })

        tap("Ok")
        idleUntil { shows("Your question was posted.") }
        assertTrue(backendRecords("questions").any { it["itemCode"].asString == "I001" && it["text"].asString == "Is the linen soft?" })

        link("questions?itemCode=I001")
        idleUntil { shows("Is the linen soft?") }
        assertTrue(texts().toString(), shows("Is the linen soft?"))
        // the rows' attribute lines read the range names, as the form shows them: the posted one's and yui's (seeded)
        assertTrue(texts().toString(), shows("165cm / 30s / 50-59kg") && shows("160cm / 20s / 40-49kg"))
    }

    @Test
    fun itemDetailsPostQuestionsButtonOpensTheFormWhichCoversTheItem() {
        startSignedIn()
        link("item?itemCode=I001")
        scrollItemDetailTo(QaButtonListItem::class)
        idleUntil { shows("Post questions") }
        tap("Post questions")
        idleUntil { shows("Questions are answered by staff and members.") }

        assertTrue(texts().toString(), fragment<QuestionPostInputFragment>() != null)
        // each field sits below its label, one after the other, the labels not piled up at the top
        val form = fragment<QuestionPostInputFragment>()!!.requireView()
        val label = { s: Int -> ArrayList<View>().also { form.findViewsWithText(it, activity.getString(s), View.FIND_VIEWS_WITH_TEXT) }.single() }
        val tops = { listOf(label(R.string.question_post_category), form.findViewById(R.id.category), label(R.string.question_post_content_limit), form.findViewById<View>(R.id.content))
            .map { IntArray(2).also(it::getLocationInWindow)[1] } }
        assertTrue(tops().toString(), framesUntil { tops().zipWithNext().all { (a, b) -> a < b } })
        // a finger on the category's drop-down opens its list of categories
        val category = form.findViewById<View>(R.id.category)
        val at = IntArray(2).also(category::getLocationInWindow)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + category.width / 2f, at[1] + category.height / 2f, 0))
        val popup = { shadowOf(activity.application).latestPopupWindow }
        assertTrue(framesUntil { popup()?.isShowing == true && ArrayList<View>().also { popup()!!.contentView.findViewsWithText(it, "Size", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
        // the flow is added over the item: its host is opaque, so the item's texts don't show through the form
        assertNotNull(fragment<QuestionPostFragment>()!!.requireView().background)
    }

    @Test
    fun aHeightOutOfRangeShowsTheAppsMessageAndStaysOnTheForm() {
        startSignedIn()
        activity.transitionManager.showUserProfile("I001")
        idleUntil { shows("Questions are answered by staff and members.") }
        fill("Does the white one fade?", "20")
        tap("Confirm")

        assertTrue(texts().toString(), shows(activity.getString(R.string.com_message_invalid_height_error)))
        assertTrue(fragment<QuestionPostConfirmFragment>() == null)
        assertFalse(backendRecords("questions").any { it["text"].asString == "Does the white one fade?" })
    }
}

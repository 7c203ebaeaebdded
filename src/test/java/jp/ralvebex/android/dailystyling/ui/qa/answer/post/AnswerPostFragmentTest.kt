package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.view.View
import android.widget.EditText
import com.google.gson.JsonArray
import jp.ralvebex.android.dailystyling.R
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendRecords

/** K5: answering a question (input, confirm, done) from the item's question list. */
class AnswerPostFragmentTest : AppTest() {
    @Test
    fun anAnswerIsConfirmedAndPostedToItsQuestion() {
        startSignedIn()
        link("questions?itemCode=I001")
        idleUntil { shows("How long are the sleeves?") }
        tap(activity.getString(R.string.qa_post_history_zero_answer))
        idleUntil { shows("Answer only what you know.") }
        // the input is the first step of the flow, whose host holds the toolbar and Back
        assertTrue(fragment<AnswerPostFragment>()!!.childFragmentManager.findFragmentById(R.id.container) is AnswerPostInputFragment)
        val form = fragment<AnswerPostInputFragment>()!!.requireView()
        // the item, the question, then each field below its label, none piled on another
        val text = { s: String -> ArrayList<View>().also { form.findViewsWithText(it, s, View.FIND_VIEWS_WITH_TEXT) }.first() }
        val tops = { listOf(text("Linen blend shirt"), text("How long are the sleeves?"), text(activity.getString(R.string.answer_post_content_limit)), form.findViewById<View>(R.id.content))
            .map { IntArray(2).also(it::getLocationInWindow)[1] } }
        assertTrue(tops().toString(), framesUntil { tops().zipWithNext().all { (a, b) -> a < b } })
        form.findViewById<EditText>(R.id.content).setText("About 60 cm from the shoulder.")
        form.findViewById<EditText>(R.id.height).setText("170")
        idle(1)
        tap("Confirm")
        assertTrue(texts().toString(), fragment<AnswerPostConfirmFragment>() != null && shows("About 60 cm from the shoulder."))
        // the values say what they are, and Ok has its height within the window, where a finger reaches it
        assertTrue(texts().toString(), texts().containsAll(listOf("Answer", "Height (cm)")))
        assertTrue(framesUntil { view("ok").let { b -> b.height > 0 && IntArray(2).also(b::getLocationInWindow)[1] + b.height <= activity.window.decorView.height } })

        tap("Ok")
        idleUntil { shows("Your answer was posted.") }
        val sleeves = backendRecords("questions").first { it["text"].asString == "How long are the sleeves?" }
        val answer = sleeves.getAsJsonArray("answers").map { it.asJsonObject }.firstOrNull { it["text"].asString == "About 60 cm from the shoulder." }
        // it carries the member's own weight and age ranges (50 kg, 31 years), which the form selects for them
        assertTrue(sleeves.toString(), answer != null && answer["respondent"].asJsonObject.let { it["weightRange"].asString == "50-59kg" && it["ageRange"].asString == "30s" })

        // Back on done leaves the whole flow, back to the question list
        back()
        assertTrue(fragments().toString(), fragment<AnswerPostFragment>() == null && fragment<AnswerPostCompleteFragment>() == null && fragment<AnswerPostInputFragment>() == null)
    }

    @Test
    fun theConfirmStepStaysWhenTheScreenIsRecreated() {
        // the question as the seed holds it, without answers (another case of this class posts one)
        val sleeves = backendRecords("questions").first { it["text"].asString == "How long are the sleeves?" }
        val answers = sleeves.getAsJsonArray("answers").deepCopy()
        sleeves.add("answers", JsonArray())
        try {
            startSignedIn()
            link("questions?itemCode=I001")
            idleUntil { shows("How long are the sleeves?") }
            tap(activity.getString(R.string.qa_post_history_zero_answer))
            idleUntil { shows("Answer only what you know.") }
            val form = fragment<AnswerPostInputFragment>()!!.requireView()
            form.findViewById<EditText>(R.id.content).setText("About 60 cm from the shoulder.")
            form.findViewById<EditText>(R.id.height).setText("170")
            idle(1)
            tap("Confirm")
            assertTrue(texts().toString(), fragment<AnswerPostConfirmFragment>() != null)

            // turning the device recreates the screen: the flow stays on its confirm step with the answer
            controller.recreate()
            idle(1)
            val host = fragment<AnswerPostFragment>()!!
            assertTrue(fragments(host.childFragmentManager).toString(), host.childFragmentManager.findFragmentById(R.id.container) is AnswerPostConfirmFragment)
            assertTrue(texts().toString(), shows("About 60 cm from the shoulder."))
        } finally {
            sleeves.add("answers", answers)
        }
    }
}

/*
 * Checks the action collection screen, opened by deep link after a signed-in start, through two
 * routes. state() and actionNames() read the fragment's ViewModel, so assertions see the loaded
 * data. node() and fits() search the composed UI by exact text, so assertions see what is drawn.
 */
package ui.actioncollection

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import jp.ralvebex.android.dailystyling.ui.actioncollection.ActionCollectionViewModel
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionState.ActionCollectionTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** I7: the action collection, opened by its link, holds the backend's actions. */
class ActionCollectionFragmentTest : AppTest() {
    /**
     * Null while no ActionCollectionFragment is found, so the waits below can poll it before the
     * screen exists.
     */
    private fun state() = fragment<ActionCollectionFragment>()?.let { f -> ViewModelProvider(f)[ActionCollectionViewModel::class.java].state.value }

    private fun actionNames(): List<String>? = state()?.actionScoresResponse?.actions?.map { it.actionName }

    /** The Compose node that shows [text], if one shows. */
    private fun node(text: String): SemanticsNode? {
        // Collects the Compose roots found under the decor view and does not search inside a root;
        // its content is reached through its semantics tree instead.
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Searches the unmerged semantics tree in pre-order and returns the first node whose Text
        // list holds an entry exactly equal to text; partial matches don't count.
        return roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
    }

    /** Whether the text of the Compose node that shows [text] fits the node's height. */
    private fun fits(text: String): Boolean {
        // Runs the node's GetTextLayoutResult action, which adds its current layout to the list.
        // node(text)!! throws if the text is not shown, and single() fails unless exactly one
        // layout was added.
        val layout = mutableListOf<TextLayoutResult>().also { node(text)!!.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        return !layout.didOverflowHeight
    }

    @Test
    fun theLinkOpensTheActionCollectionWithTheBackendsActions() {
        startSignedIn()
        link("actionCollection?tab=action")
        idleUntil { actionNames() != null }
        assertEquals(listOf("Daily login", "Review posted"), actionNames())
        assertEquals(ActionCollectionTab.ACTION, state()!!.defaultTab)
        // No tab label may overflow its node's height; the label itself is the failure message.
        for (tab in listOf("Action collection tab collection", "Action collection tab actions")) assertTrue(tab, fits(tab))
    }

    @Test
    fun theCollectionTabCountsTheCollectedActions() {
        startSignedIn()
        link("actionCollection?tab=collection")
        // node() needs an exact match, so this passes only once a single text reads "2" directly
        // followed by the header title.
        assertTrue(framesUntil(30) { node("2Action collection collection header title") != null })
    }
}

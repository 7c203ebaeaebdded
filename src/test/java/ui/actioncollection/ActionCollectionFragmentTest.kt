package ui.actioncollection

import androidx.lifecycle.ViewModelProvider
import jp.ralvebex.android.dailystyling.ui.actioncollection.ActionCollectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import start.AppTest

/** I7: the action collection, opened by its link, holds the backend's actions. */
class ActionCollectionFragmentTest : AppTest() {
    private fun actionNames(): List<String>? = fragment<ActionCollectionFragment>()?.let { f ->
        ViewModelProvider(f)[ActionCollectionViewModel::class.java].state.value.actionScoresResponse?.actions?.map { it.actionName }
    }

    @Test
    fun theLinkOpensTheActionCollectionWithTheBackendsActions() {
        startSignedIn()
        link("actionCollection?tab=action")
        idleUntil { actionNames() != null }
        assertEquals(listOf("Daily login", "Review posted"), actionNames())
    }
}

package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G10: the styling summaries list, as a staff profile's "view all" opens it. */
class StylingSummaryListFragmentTest : AppTest() {
    @Test
    fun theSummariesAreTheBackendsSummaries() {
        startSignedIn()
        activity.transitionManager.stylingSummatyList(null, null, null)

        assertTrue(idleUntil { fragment<StylingSummaryListFragment>() != null && shows("A week of linen") })
        assertTrue(shows("Sneakers for every day"))
    }
}

package jp.ralvebex.android.dailystyling.ui.home.recommendlist

import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemListFragment
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListFragment
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** The three recommendation lists, as a home section's "view all" or a deep link opens them. */
class RecommendListsTest : AppTest() {
    @Test
    fun b8_recommendedItemsShowTheFramesItems() {
        startSignedIn()
        link("recommendItems?frameId=F01")
        val shown = idleUntil { fragment<RecommendItemListFragment>() != null && shows("Linen blend shirt") && shows("Oxford shirt") }

        assertTrue(texts().toString(), shown)
    }

    @Test
    fun b9_recommendedStylingsShowTheFramesStylings() {
        startSignedIn()
        link("recommendStylings?frameId=F02")
        val shown = idleUntil { fragment<RecommendStylingListFragment>() != null && texts().containsAll(listOf("4 items", "158", "165", "176")) }

        assertTrue(texts().toString(), shown)
    }

    @Test
    fun b10_recommendedStaffShowTheFramesStaff() {
        startSignedIn()
        activity.transitionManager.showSnap("F03", null)
        val shown = idleUntil { fragment<RecommendStaffListFragment>() != null && shows("Aoi") && shows("Ren") }

        assertTrue(texts().toString(), shown)
    }
}

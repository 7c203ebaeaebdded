package app.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.style.recommend.StyleRecommendFragment
import style.following.ui.StyleFollowingFragment
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsFragment
import jp.ralvebex.android.dailystyling.ui.style.topics.StyleTopicsRecyclerView
import jp.ralvebex.android.dailystyling.ui.style.topics.followstaff.FollowStaffItemRecyclerView
import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffFragment
import jp.ralvebex.android.dailystyling.ui.common.StylingItemCardRecyclerView
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** G1: the Style tab, as the bottom navigation's STYLE opens it, with its Recommend, Topics and Following tabs. */
class StyleFragmentTest : AppTest() {
    @Test
    fun theStyleTabShowsTheBackendsStylingsAndTheFollowedStaff() {
        startSignedIn()
        activity.transitionManager.showStoreList()

        assertTrue(idleUntil { fragment<StyleRecommendFragment>() != null && shows("Aoi") })
        assertTrue(texts().containsAll(listOf("Recommend", "Topics", "Following")))
        tap("Following")
        assertTrue(idleUntil { fragment<StyleFollowingFragment>()?.isResumed == true && shows("Aoi") })
    }

    @Test
    fun theTopicsTabShowsTheBackendsTopicAndASummaryOpensItsDetail() {
        startSignedIn()
        tap("Style")
        tap("Topics")
        assertTrue(idleUntil { shows("Ladies") })
        // Recommend's page stays laid out beside it, so the views are looked up in the Topics page alone.
        val topics = fragment<StyleTopicsFragment>()!!.requireView()
        fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
        val list = find(topics) { it is StyleTopicsRecyclerView } as StyleTopicsRecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val summary = { find(topics) { (it as? TextView)?.text?.toString() == "A week of linen" } }
        assertTrue(idleUntil { summary() != null })
        generateSequence(summary()) { it.parent as? View }.first { it.isClickable }.performClick()
        assertTrue(idleUntil { fragment<StylingSummaryDetailFragment>() != null })
    }

    /** the topics tab's summary panel shows each of the backend's two styling summaries */
    @Test
    fun theTopicsTabShowsBothStylingSummaries() {
        startSignedIn()
        tap("Style")
        tap("Topics")
        assertTrue(idleUntil { shows("Ladies") })
        val topics = fragment<StyleTopicsFragment>()!!.requireView()
        val list = viewsOf(topics).first { it is StyleTopicsRecyclerView } as StyleTopicsRecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val shown = { name: String -> viewsOf(topics).any { (it as? TextView)?.text?.toString() == name && it.isShown } }
        assertTrue(idleUntil { shown("A week of linen") && shown("Sneakers for every day") })
    }

    /** with Ladies shoes' board gone, tapping Mens (the selector's second) asks the recommendations for Mens, not Ladies shoes */
    @Test
    fun tappingAGenreAfterOneWithNoBoardRecommendsThatGenresStylings() {
        startSignedIn()
        // The app holds its masters already; the backend now gives Ladies shoes (the second genre) no board.
        val masters = backendDb().getAsJsonObject("masters")
        val genres = masters.getAsJsonArray("genres")
        masters.add("genres", genres.deepCopy().apply { remove(1) })
        try {
            tap("Style")
            tap("Topics")
            assertTrue(idleUntil { shows("Mens") })
            tap("Mens")
            val topics = fragment<StyleTopicsFragment>()!!.requireView()
            val cards = { viewsOf(topics).filterIsInstance<StylingItemCardRecyclerView>().flatMap { viewsOf(it) }.mapNotNull { (it as? TextView)?.text?.toString() } }
            assertTrue(idleUntil { "Ren" in cards() && "Aoi" !in cards() })
        } finally {
            masters.add("genres", genres)
        }
    }

    @Test
    fun theFollowingTabsHeaderShowsTheFollowedStaffAndItsViewAllOpensTheirList() {
        startSignedIn()
        tap("Style")
        tap("Following")
        assertTrue(idleUntil { fragment<StyleFollowingFragment>()?.isResumed == true && shows("Staff you follow") })
        // The other pages stay laid out beside it, so the views are looked up in the Following page alone.
        fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
        val following = fragment<StyleFollowingFragment>()!!.requireView()
        val staff = find(following) { it is FollowStaffItemRecyclerView } as FollowStaffItemRecyclerView
        assertTrue(idleUntil { staff.childCount == 1 && staff.height > 0 })
        find(following) { (it as? TextView)?.text?.toString() == "View all" }!!.performClick()
        assertTrue(idleUntil { fragment<FollowStaffFragment>() != null && shows("Aoi") })
    }
}

/*
 * Robolectric tests of Home for a signed-in member, which find rows and views by walking view
 * trees with viewsOf. ladiesList() locates the list of super genre 101001. ladiesRow() scrolls
 * each row into view before reading it, because a RecyclerView only binds rows near the screen.
 * The row readers serve the section, card and "view all" tests. The live-tab tests scroll to the
 * list's end on every poll. Navigation is checked through the activity's started intents or the
 * resumed fragment.
 */
package jp.ralvebex.android.dailystyling.ui.home

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.di4.FeedFragment
import app.livemovie.LiveMovieFragment
import app.onedayonechance.OneDayOneChanceFragment
import jp.ralvebex.android.dailystyling.ui.common.ItemCardRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.recycler.TopicRecyclerView
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemListFragment
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.SelectPresentView
import jp.ralvebex.android.dailystyling.ui.news.NewsDetailFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendDb

/** Home as a signed-in member reaches it: the feed's tabs, a super genre's sections, the live tab, 1 day 1 chance. */
class HomeFeedTest : AppTest() {
    /** The drawer's menu lies in the feed's column; it is hidden here so the pager gets the room. */
    private fun makeRoomForThePages() {
        // runCatching skips the step where the menu view is absent, and idle(1) lets the layout
        // settle before pages are read.
        runCatching { view("dot_st_navigation_view").visibility = View.GONE }
        idle(1)
    }

    /** The Ladies home's list (super genre 101001). */
    private fun ladiesList(): ListItemRecyclerView? =
        fragments().filterIsInstance<SuperGenreFragment>().firstOrNull { it.arguments?.getString("SUPER_GENRE_CODE") == "101001" }
            ?.view?.let { viewsOf(it) }?.filterIsInstance<ListItemRecyclerView>()?.firstOrNull()

    /** The texts shown by row [position] of the Ladies home, scrolled into view. */
    private fun ladiesRow(position: Int): List<TextView> {
        // Scrolling first is required because findViewHolderForAdapterPosition returns null for
        // rows that are not bound. The wait is bounded, so a row that never binds gives an empty
        // list instead of failing.
        val list = ladiesList()!!
        list.scrollToPosition(position)
        idleUntil(2) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)?.itemView?.let { viewsOf(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }
    }

    /** Every view of the Ladies home's rows, each row scrolled into view in turn. */
    private fun ladiesViews(): List<View> = (0 until (ladiesList()?.adapter?.itemCount ?: 0)).flatMap { position ->
        ladiesRow(position)
        // Rows are visited one at a time while each is bound. All their views are kept, including
        // nested lists, not only the texts.
        ladiesList()!!.findViewHolderForAdapterPosition(position)?.itemView?.let { viewsOf(it) }.orEmpty()
    }

    /** Scrolls the live tab's list down to its last rows, the live shows under the topics. */
    private fun scrollTheLiveTabDown() = fragment<LiveMovieFragment>()?.view?.let { viewsOf(it) }?.filterIsInstance<ListItemRecyclerView>()?.firstOrNull()
        ?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }

    /**
     * Each row reduced to its shown texts in adapter order; callers search these for section
     * headers such as Recommended items.
     */
    private fun ladiesRows(): List<List<String>> =
        (0 until (ladiesList()?.adapter?.itemCount ?: 0)).map { position -> ladiesRow(position).map { it.text.toString() } }

    @Test
    fun theFeedHasARankingTabOneTabPerSuperGenreAndALiveTab() {
        startSignedIn()
        idleUntil { fragment<FeedFragment>() != null && shows("Mens") }

        assertTrue(texts().toString(), texts().containsAll(listOf("Feed ranking", "Ladies", "Mens", "Home live movie")))
    }

    @Test
    fun aSuperGenreHomeShowsItsSectionsAndItsNewsOpensTheNewsDetail() {
        startSignedIn()
        makeRoomForThePages()
        // Waits for both the news title and an item name, so the super genre page has loaded more
        // than one section before the tap.
        val shown = idleUntil(30) { fragment<SuperGenreFragment>() != null && shows("Winter sale starts") && shows("Linen blend shirt") }

        assertTrue(texts().toString(), shown)
        tap("Winter sale starts")
        assertTrue(fragment<NewsDetailFragment>() != null)
    }

    @Test
    fun theLadiesHomeShowsThePointsTheLiveShowsAndTheForYouSections() {
        startSignedIn()
        start() // started again signed in: the splash reads the member's points
        makeRoomForThePages()
        var rows = emptyList<List<String>>()
        // rows is assigned inside the predicate so the texts from the last poll remain for the
        // assertion. The wait ends once two rows carry the Recommended items header.
        val shown = idleUntil { rows = ladiesRows(); rows.count { "Recommended items" in it } == 2 }

        val texts = rows.flatten()
        // The shown total adds regular and limited-time points, so 120 and 30 would be expected as
        // "150 pt".
        val points = backendAccount().let { it.get("point").asInt + it.get("limitedTimePoint").asInt }
        assertTrue(texts.toString(), shown && "$points pt" in texts && "Linen live" in texts)
    }

    @Test
    fun theCardRowsAndTheTopicsShowTheirItemsAndATopicOrCategoryOpensItsPage() {
        startSignedIn()
        makeRoomForThePages()
        idleUntil { ladiesRows().any { "Recommended items" in it } }
        val views = ladiesViews()
        val cards = views.filterIsInstance<ItemCardRecyclerView>()
        val topics = views.filterIsInstance<TopicRecyclerView>()

        // An item count alone would pass for a list that was never laid out; a positive height
        // shows it was measured.
        assertTrue(cards.isNotEmpty() && cards.all { it.adapter!!.itemCount > 0 && it.height > 0 })
        assertTrue(topics.isNotEmpty() && topics.all { it.adapter!!.itemCount > 0 && it.height > 0 })
        topics.first().getChildAt(0).performClick()
        assertEquals("/web/items", shadowOf(activity).nextStartedActivity.data!!.path)
        // The Tops label takes no clicks itself, so the walk climbs its parents to the first
        // clickable one. The started URI must carry category C01.
        generateSequence<View>(views.filterIsInstance<TextView>().first { it.text.toString() == "Tops" }) { it.parent as? View }.first { it.isClickable }.performClick()
        val category = shadowOf(activity).nextStartedActivity.data!!
        assertTrue(category.toString(), category.scheme == "http" && category.path == "/web/items" && category.getQueryParameter("category") == "C01")
    }

    @Test
    fun aForYouSectionsViewAllListsItsRecommendedItems() {
        startSignedIn()
        makeRoomForThePages()
        var header = -1
        // header is kept from the poll that finds the Recommended items row, and -1 until one is
        // found.
        idleUntil { header = ladiesRows().indexOfFirst { "Recommended items" in it }; header >= 0 }
        ladiesRow(header).first { it.text.toString() == "View all" }.performClick()

        assertTrue(texts().toString(), idleUntil { fragment<RecommendItemListFragment>()?.isResumed == true && shows("Wide denim pants") })
    }

    @Test
    fun theLiveSectionsViewAllOpensTheLiveTab() {
        startSignedIn()
        makeRoomForThePages()
        idleUntil { shows("Linen live") }
        val ladies = fragments().filterIsInstance<SuperGenreFragment>().first { it.arguments?.getString("SUPER_GENRE_CODE") == "101001" }
        // Only a shown "View all" is clicked, so the one in the live section is reached instead of
        // one in a hidden row.
        viewsOf(ladies.requireView()).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "View all" }.performClick()

        // The live list is scrolled down on each poll because its later shows bind only once
        // scrolled into view.
        assertTrue(texts().toString(), idleUntil { scrollTheLiveTabDown(); fragment<LiveMovieFragment>()?.isResumed == true && shows("Winter knit preview") })
    }

    @Test
    fun theLiveTabListsTheLiveShowsAndItsFilterAsksLiveMovieFilterForAStreamer() {
        startSignedIn()
        link("home?tab=live")
        makeRoomForThePages()
        val shown = idleUntil { scrollTheLiveTabDown(); fragment<LiveMovieFragment>() != null && shows("Linen live") && shows("Winter knit preview") }

        assertTrue(texts().toString(), shown)
        tap("Search filtering")
        // The filter is started for a result, so it is read with nextStartedActivityForResult, not
        // nextStartedActivity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RalteLinActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun oneDayOneChanceDrawsOnceADay() {
        startSignedIn()
        val pointBefore = backendAccount().get("point").asInt
        idleUntil { fragment<FeedFragment>()?.view != null }
        tapId("one_day_one_tap")
        framesUntil { fragment<OneDayOneChanceFragment>()?.view != null }

        val present = viewsOf(fragment<OneDayOneChanceFragment>()!!.requireView()).filterIsInstance<SelectPresentView>().first()
        assertTrue(texts().toString(), shows("1 Day 1 Chance") && shows("one chance a day") && shows("Close"))
        // a tap on the lower present, as the view reads its touches
        present.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, present.width / 2f, present.height * 3 / 4f, 0))
        // The draw writes a date into the member's record, and its presence ends the wait.
        idleUntil { backendAccount().has("taldaLixDate") }

        // The stored date must be today's on the test's clock, and the points must have grown.
        assertEquals(LocalDate.now().toString(), backendAccount().get("taldaLixDate").asString)
        assertTrue(backendAccount().get("point").asInt > pointBefore)
        // drawn today: back on Home, the floating 1 day 1 chance is hidden
        back()
        // A scaleX of 0 means the floating button is hidden. runCatching counts a missing view as
        // hidden too.
        assertTrue(framesUntil { fragment<FeedFragment>()?.isResumed == true && runCatching { view("one_day_one_tap").scaleX == 0f }.getOrDefault(true) })
    }
}

package jp.ralvebex.android.dailystyling.ui.home

import android.view.View
import app.di4.FeedFragment
import app.lannoria.LannoRiaFragment
import app.taldalix.TaldaLixFragment
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.RalteLinActivity
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment
import jp.ralvebex.android.dailystyling.ui.home.taldalix.SelectPresentView
import jp.ralvebex.android.dailystyling.ui.home.taldalix.flux.TaldaLixState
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
    /** The drawer's menu lies in the feed's column until the shell's layout is mended (issue 11); it is hidden here so the pager gets the room. */
    private fun makeRoomForThePages() {
        runCatching { view("dot_st_navigation_view").visibility = View.GONE }
        idle(1)
    }

    @Test
    fun b1_theFeedHasARankingTabOneTabPerSuperGenreAndALiveTab() {
        startSignedIn()
        idleUntil { fragment<FeedFragment>() != null && shows("Mens") }

        assertTrue(texts().toString(), texts().containsAll(listOf("Feed ranking", "Ladies", "Mens", "Home live movie")))
    }

    @Test
    fun b2_aSuperGenreHomeShowsItsSectionsAndItsNewsOpensTheNewsDetail() {
        startSignedIn()
        makeRoomForThePages()
        val shown = idleUntil(15) { fragment<SuperGenreFragment>() != null && shows("Winter sale starts") && shows("Linen blend shirt") }

        assertTrue(texts().toString(), shown)
        tap("Winter sale starts")
        assertTrue(fragment<NewsDetailFragment>() != null)
    }

    @Test
    fun b4_theLiveTabListsTheLiveShowsAndItsFilterAsksRalteLinForAStreamer() {
        startSignedIn()
        link("home?tab=live")
        makeRoomForThePages()
        val shown = idleUntil { fragment<LannoRiaFragment>() != null && shows("Linen live") && shows("Winter knit preview") }

        assertTrue(texts().toString(), shown)
        tap("Search filtering")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RalteLinActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun b13_oneDayOneChanceDrawsOnceADay() {
        startSignedIn()
        val pointBefore = backendAccount().get("point").asInt
        idleUntil { fragment<FeedFragment>()?.view != null }
        tapId("one_day_one_tap")
        framesUntil { fragment<TaldaLixFragment>()?.view != null }

        val present = viewsOf(fragment<TaldaLixFragment>()!!.requireView()).filterIsInstance<SelectPresentView>().first()
        present.onSelectedPresentListener(TaldaLixState.SelectType.RED)
        idleUntil { backendAccount().has("taldaLixDate") }

        assertEquals(LocalDate.now().toString(), backendAccount().get("taldaLixDate").asString)
        assertTrue(backendAccount().get("point").asInt > pointBefore)
        // drawn today: back on Home, the floating 1 day 1 chance is hidden
        back()
        assertTrue(framesUntil { fragment<FeedFragment>()?.isResumed == true && runCatching { view("one_day_one_tap").scaleX == 0f }.getOrDefault(true) })
    }
}

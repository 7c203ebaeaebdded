package jp.ralvebex.android.dailystyling.ui.home

import app.di4.FeedFragment
import app.taldalix.TaldaLixFragment
import jp.ralvebex.android.dailystyling.ui.home.taldalix.SelectPresentView
import jp.ralvebex.android.dailystyling.ui.home.taldalix.flux.TaldaLixState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** Home as a signed-in member reaches it: the feed's tabs, a super genre's sections, the live tab, 1 day 1 chance. */
class HomeFeedTest : AppTest() {
    @Test
    fun b1_theFeedHasARankingTabOneTabPerSuperGenreAndALiveTab() {
        startSignedIn()
        idleUntil { fragment<FeedFragment>() != null && shows("Mens") }

        assertTrue(texts().toString(), texts().containsAll(listOf("Feed ranking", "Ladies", "Mens", "Home live movie")))
    }

    @Test
    fun b13_oneDayOneChanceDrawsOnceADay() {
        startSignedIn()
        val pointBefore = backendAccount().get("point").asInt
        activity.transitionManager.showSnap()
        idleUntil { fragment<TaldaLixFragment>()?.view != null }

        val present = viewsOf(fragment<TaldaLixFragment>()!!.requireView()).filterIsInstance<SelectPresentView>().first()
        present.onSelectedPresentListener(TaldaLixState.SelectType.RED)
        idleUntil { backendAccount().has("taldaLixDate") }

        assertEquals(LocalDate.now().toString(), backendAccount().get("taldaLixDate").asString)
        assertTrue(backendAccount().get("point").asInt > pointBefore)
    }
}

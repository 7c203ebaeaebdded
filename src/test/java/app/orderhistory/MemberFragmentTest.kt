package app.orderhistory

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryFragment
import jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.backendDb

/** I5, I6, I8, I9: the member card, its actions and the histories it opens. */
class MemberFragmentTest : AppTest() {
    private fun openCard() {
        startSignedIn()
        link("card")
        assertTrue(idleUntil { shows("1300 pt") })
    }

    /** Scrolls the card's list until the view with the id [name] shows. */
    private fun scrollTo(name: String) {
        val list = view("recycler") as RecyclerView
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            if (idleUntil(1) { runCatching { view(name) }.isSuccess }) return
        }
    }

    @Test
    fun theCardShowsTheMembersRankAndPointsFromTheBackend() {
        openCard()
        assertNotNull(fragment<MemberFragment>())
        assertTrue(shows("300 pt"))
        assertTrue(shows("Rank silver"))
        assertTrue(shows("Valid until 2027/12/31"))
    }

    @Test
    fun theRankAndReturnRateInfoOpenTheAboutRankPage() {
        openCard()
        for (info in listOf("barcode_container", "info")) {
            tapId(info)
            assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("/web/" + ScreenRoute.ABOUT_RANK.code, opened.data!!.path)
        }
    }

    @Test
    fun theCardsReissueButtonGivesTheMemberANewBarcode() {
        openCard()
        assertTrue(shows("Your membership barcode can't be shown."))
        tap("Reissue the barcode")
        tap("Reissue")
        assertTrue(idleUntil { shows("Barcode reissue completed") })
        assertTrue(backendDb().getAsJsonObject("account").has("barcode"))
        tap("OK")
        assertTrue(idleUntil { !shows("Your membership barcode can't be shown.") })
    }

    @Test
    fun theScoreHistoryIconShowsTheBackendsScoreHistory() {
        openCard()
        scrollTo("icon_score_history")
        tap("Score history")
        assertTrue(idleUntil { shows("Review posted") && shows("Daily login") })
        assertNotNull(fragment<ScoreHistoryFragment2>())
        back()
        assertTrue(idleUntil { fragment<MemberFragment>() != null && shows("Scores are updated monthly") })
    }

    @Test
    fun theCouponHistoryShowsTheBackendsCoupons() {
        startSignedIn()
        link("couponHistory")
        assertTrue(idleUntil { shows("500 yen off") })
        assertNotNull(fragment<CouponHistoryFragment>())
        assertTrue(shows("10% off"))
    }
}

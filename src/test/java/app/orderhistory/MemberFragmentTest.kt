package app.orderhistory

import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** I5, I9: the member card and the histories it opens. */
class MemberFragmentTest : AppTest() {
    @Test
    fun theCardShowsTheMembersRankAndPointsFromTheBackend() {
        startSignedIn()
        link("card")
        assertTrue(idleUntil { shows("1300 pt") })
        assertNotNull(fragment<MemberFragment>())
        assertTrue(shows("300 pt"))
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

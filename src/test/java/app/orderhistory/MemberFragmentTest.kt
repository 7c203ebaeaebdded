/*
 * Opens the member card by its link and checks what its list draws: points, rank, validity,
 * barcode bars, score labels and coupon dates. Other cases tap the card's info icons, reissue a
 * missing barcode, and open the score and coupon histories. scrollTo and barcodeBarsHeight are
 * shared by the cases; each case that changes the backend data does so before openCard, and the
 * score history case removes its added records in a finally block.
 */
package app.orderhistory

import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import app.databinding.CouponHistoryBinding
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryFragment
import jp.ralvebex.android.dailystyling.ui.home.viewsOf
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
    /**
     * 1300 pt is the card's points balance, so its showing means the card has loaded from the
     * backend.
     */
    private fun openCard() {
        startSignedIn()
        link("card")
        assertTrue(idleUntil { shows("1300 pt") })
    }

    /** Scrolls the card's list until the view with the id [name] shows. */
    private fun scrollTo(name: String) {
        // If no position brings the view into layout, the loop ends silently and the caller's next
        // view lookup fails.
        val list = view("recycler") as RecyclerView
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            // A one-unit wait per position keeps the scan short; the lookup is wrapped so a view
            // not laid out yet reads as false.
            if (idleUntil(1) { runCatching { view(name) }.isSuccess }) return
        }
    }

    /** The height, in px, at which the card's first row draws the barcode's bars (0 when they don't show). */
    private fun barcodeBarsHeight(): Float {
        // The barcode image sits in the list's first laid-out row; a missing row or image yields
        // null here.
        val bars = (view("recycler") as RecyclerView).getChildAt(0)?.findViewById<ImageView>(R.id.binding_4)
        // Copies the drawable's bounds, its intrinsic drawn size; the elvis returns 0 when there
        // is no image or drawable.
        val drawn = RectF(bars?.drawable?.bounds ?: return 0f)
        // The image matrix scales the bounds to the size on screen; bounds 200 px high under a 0.5
        // scale map to 100 px.
        bars.imageMatrix.mapRect(drawn)
        // A hidden image counts as 0 even when its drawable has a size.
        return if (bars.isShown) drawn.height() else 0f
    }

    @Test
    fun theCardShowsTheMembersRankAndPointsFromTheBackend() {
        openCard()
        assertNotNull(fragment<MemberFragment>())
        assertTrue(shows("300 pt"))
        assertTrue(shows("Rank silver"))
        assertTrue(shows("Valid until 2027/12/31"))
        // At least 32 px, so the bars are drawn rather than collapsed to a line.
        assertTrue(idleUntil { barcodeBarsHeight() >= 32 })
        // each point balance stands under its label, and the rank gauge draws at a readable size
        val points = (view("recycler") as RecyclerView).let { l -> (0 until l.childCount).map { l.getChildAt(it) as ViewGroup } }.first { it.findViewById<View>(R.id.image_dpoint) != null }
        // Top of the first direct child TextView whose text matches, within the row's own
        // coordinates.
        fun top(text: String) = (0 until points.childCount).map { points.getChildAt(it) }.first { (it as? TextView)?.text == text }.top
        // Each label's top must be above its value's top, so the values sit under their labels.
        for ((label, value) in listOf("Points" to "1300 pt", "Limited-time points" to "100 pt", "d POINT" to "300 pt")) assertTrue(label, top(label) < top(value))
        scrollTo("label_purchase_score")
        // 64 dp in px: on a density of 2 that is 128 px, the least height the gauge beside the
        // purchase score label may have.
        assertTrue((view("label_purchase_score").parent as View).findViewById<View>(R.id.binding_2).height >= 64 * activity.resources.displayMetrics.density)
        scrollTo("icon_score_history")
        for (label in listOf("Rank score", "Purchase score", "Action score", "About ranks")) assertTrue(label, shows(label))
        // the card's coupon rows print their dates as dates
        scrollTo("discount_label")
        assertTrue(shows("Card ordered at: 2026/12/01"))
        // Both ends of the range must print as year/month/day, not as raw timestamps.
        assertTrue(texts().any { Regex("Coupon effective date range: \\d{4}/\\d\\d/\\d\\d / \\d{4}/\\d\\d/\\d\\d").matches(it) })
    }

    @Test
    fun theRankAndReturnRateInfoOpenTheAboutRankPage() {
        openCard()
        // Both the barcode container and the info icon must lead to the same about-rank page.
        for (info in listOf("barcode_container", "info")) {
            tapId(info)
            // Waits for the tap's intent, then pops it, so the next loop pass sees only its own.
            assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("/web/" + ScreenRoute.ABOUT_RANK.code, opened.data!!.path)
        }
    }

    @Test
    fun theCardsReissueButtonGivesTheMemberANewBarcode() {
        // Without a barcode on the backend account, the card shows its can't-be-shown message and
        // the reissue button.
        backendDb().getAsJsonObject("account").remove("barcode")
        openCard()
        assertTrue(shows("Your membership barcode can't be shown."))
        tap("Reissue the barcode")
        tap("Reissue")
        assertTrue(idleUntil { shows("Barcode reissue completed") })
        assertTrue(backendDb().getAsJsonObject("account").has("barcode"))
        tap("OK")
        // After OK the card reloads with the new barcode, so the message goes and the bars draw
        // again.
        assertTrue(idleUntil { !shows("Your membership barcode can't be shown.") && barcodeBarsHeight() >= 32 })
    }

    @Test
    fun theScoreHistoryIconShowsTheBackendsScoreHistory() {
        openCard()
        scrollTo("icon_score_history")
        tap("Score history")
        assertTrue(idleUntil { shows("Review posted") && shows("Daily login") })
        assertNotNull(fragment<ScoreHistoryFragment2>())
        assertTrue(shows("Rank score") && shows("Purchase score") && shows("Action score"))
        back()
        // Back from the history returns to the card, with its list restored.
        assertTrue(idleUntil { fragment<MemberFragment>() != null && shows("Scores are updated monthly") })
    }

    @Test
    fun theScoreHistoryLoadsItsThirdPageOnScrolling() {
        val histories = backendDb().getAsJsonArray("scoreHistories")
        // The seeded count, kept so the finally block can trim back to it.
        val seeded = histories.size()
        // Adds Bonus action 1 to 43, each worth 1 point, after the seeded histories.
        for (n in 1..43) histories.add(JsonObject().apply {
            addProperty("actionId", "B$n"); addProperty("actionName", "Bonus action $n")
            addProperty("score", 1); addProperty("addedAt", "2026-11-01T09:00:00+09:00")
        })
        try {
            openCard()
            scrollTo("icon_score_history")
            tap("Score history")
            assertTrue(idleUntil { fragment<ScoreHistoryFragment2>() != null && shows("Daily login") })
            val list = fragment<ScoreHistoryFragment2>()!!.requireView().let { v -> viewsOf(v).filterIsInstance<RecyclerView>().first() }
            // 45 histories come 20 a page: the last one stands on page 3
            val loaded = idleUntil(60) {
                list.scrollToPosition(list.adapter!!.itemCount - 1)
                shows("Bonus action 43")
            }
            assertTrue("${list.adapter!!.itemCount} rows: ${texts()}", loaded)
        } finally {
            // Removes from the end until only the seeded histories remain, so other cases see the
            // original list.
            while (histories.size() > seeded) histories.remove(histories.size() - 1)
        }
    }

    @Test
    fun theCouponHistoryShowsTheBackendsCoupons() {
        startSignedIn()
        link("couponHistory")
        assertTrue(idleUntil { shows("500 yen off") })
        assertNotNull(fragment<CouponHistoryFragment>())
        assertTrue(shows("10% off"))
        // The date prints as 2026.12.01, and no text still carries the T00:00 time of the raw
        // timestamp.
        assertTrue(shows("2026.12.01") && texts().none { "T00:00" in it })
        // Top of a view in window coordinates, so views under different parents compare.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val coupons = DataBindingUtil.getBinding<CouponHistoryBinding>(fragment<CouponHistoryFragment>()!!.requireView())!!
        // The first coupon row starts at or below the toolbar's bottom, not hidden under it.
        assertTrue(top(coupons.recyclerView.getChildAt(0)) >= top(coupons.toolbar) + coupons.toolbar.height)
        // the period, discount and status stand on the coupon's coloured header
        val header = coupons.recyclerView.getChildAt(0).findViewById<ViewGroup>(R.id.top_area)
        assertTrue((0 until header.childCount).any { (header.getChildAt(it) as? TextView)?.text == "¥500off" })
        // a used coupon's header is plain and light, so its dark texts can be read
        val used = coupons.recyclerView.getChildAt(1).findViewById<View>(R.id.top_area).background
        // Luminance above 0.5 means a light ground for the used coupon's header.
        assertTrue(Color.luminance((used as ColorDrawable).color) > 0.5f)
    }
}

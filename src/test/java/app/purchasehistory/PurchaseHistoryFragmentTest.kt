/*
 * Opens the member card, scrolls its list until the order history icon is laid out and taps it.
 * The first case checks the latest order's item and its review offer. The second gives one order a
 * brand code missing from the master and checks its store name shows with no null text, then
 * restores the code.
 */
package app.purchasehistory

import app.orderhistory.MemberFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendRecords

/** I10: the purchase history from the member card, with the review its orders offer. */
class PurchaseHistoryFragmentTest : AppTest() {
    @Test
    fun theOrderHistoryShowsTheBackendsOrdersAndOffersTheirReview() {
        startSignedIn()
        link("card")
        assertTrue(idleUntil { fragment<MemberFragment>() != null && shows("1300 pt") })
        val list = view("recycler") as RecyclerView
        // Scrolls one position at a time until the icon's row is laid out, since tapId needs the
        // view.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            if (idleUntil(1) { runCatching { view("icon_order_history") }.isSuccess }) break
        }
        tapId("icon_order_history")
        // the latest order's item, which the member has not reviewed, offers the review
        assertTrue(idleUntil { fragment<PurchaseHistoryFragment>() != null && shows("Linen blend shirt") && shows("Write a review") })
    }

    @Test
    fun aStoreOrderOfABrandMissingFromTheMasterShowsItsStoreNameAlone() {
        // B999 is a brand code the master does not hold, so the order's brand cannot be looked up.
        backendRecords("orders").first { it.get("code").asString == "O0002" }.addProperty("brandCode", "B999")
        try {
            startSignedIn()
            link("card")
            assertTrue(idleUntil { fragment<MemberFragment>() != null && shows("1300 pt") })
            val list = view("recycler") as RecyclerView
            for (position in 0 until list.adapter!!.itemCount) {
                list.scrollToPosition(position)
                if (idleUntil(1) { runCatching { view("icon_order_history") }.isSuccess }) break
            }
            tapId("icon_order_history")
            assertTrue(idleUntil { fragment<PurchaseHistoryFragment>() != null && shows("Aurora Shibuya") })
            // The unknown brand must not print as the text null beside the store name.
            assertTrue(texts().toString(), texts().none { it.contains("null") })
        } finally {
            // Restores the order's brand so other cases see the seed.
            backendRecords("orders").first { it.get("code").asString == "O0002" }.addProperty("brandCode", "B001")
        }
    }
}

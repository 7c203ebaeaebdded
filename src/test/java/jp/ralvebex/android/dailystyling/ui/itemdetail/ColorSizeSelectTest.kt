package jp.ralvebex.android.dailystyling.ui.itemdetail

import app.injection.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/**
 * E2: colour and size chosen on the sheet go to the cart on the backend, and the header's cart count follows; a
 * sold-out size takes a restock alert instead.
 */
class ColorSizeSelectTest : AppTest() {

    @Test
    fun addToCartFromTheSheet() {
        startSignedIn()
        link("item?itemCode=I001")
        tap("Select color and size")
        assertTrue(idleUntil { shows("Size name: M") })
        tap("Add to cart")
        val store = AppComponent.from(activity).activityStore
        assertTrue(idleUntil { store.state.cartItemCount == 1L })
        assertEquals(1L, store.state.cartItemCount)
    }

    @Test
    fun restockAlertForASoldOutSize() {
        startSignedIn()
        link("item?itemCode=I005")
        tap("Select color and size")
        assertTrue(idleUntil { shows("out of stock") && shows("Notify me of restock") })
        tap("Notify me of restock", 0)
        val kept = { backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("restockNotifications") }
        assertTrue(texts().toString(), idleUntil { shows("Register notification success") })
        assertEquals("I00530S", kept()[0].asString)
        // the size's button stays off once its alert is set
        assertTrue(!view("action_button").isEnabled)
    }

    /** The backend refuses a size sold out since the sheet loaded: the sheet shows the backend's message. */
    @Test
    fun refusedAddShowsTheBackendsMessage() {
        startSignedIn()
        link("item?itemCode=I002")
        tap("Select color and size")
        assertTrue(idleUntil { shows("Size name: S") && shows("Add to cart") })
        val stocks = backendDb().getAsJsonArray("stocks")
        stocks.filter { it.asJsonObject["sku"].asString == "I00267S" }.forEach { stocks.remove(it) }
        tap("Add to cart")
        assertTrue(texts().toString(), idleUntil { shows("This item is out of stock.") })
    }

    /** A guest's restock alert asks to log in first; nothing reaches the backend. */
    @Test
    fun restockAlertAsksAGuestToLogIn() {
        start()
        tap("Skip")
        link("item?itemCode=I005")
        tap("Select color and size")
        assertTrue(idleUntil { shows("Notify me of restock") })
        val kept = { backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("restockNotifications")?.size() ?: 0 }
        val before = kept()
        tap("Notify me of restock")
        assertTrue(texts().toString(), idleUntil { shows("Promote login message") })
        assertEquals(before, kept())
    }
}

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
}

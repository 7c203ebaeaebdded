package jp.ralvebex.android.dailystyling.ui.itemdetail

import app.injection.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** E2: colour and size chosen on the sheet go to the cart on the backend, and the header's cart count follows. */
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
}

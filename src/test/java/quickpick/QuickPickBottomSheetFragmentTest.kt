package quickpick

import app.injection.AppComponent
import org.junit.Assert.assertTrue
import org.junit.Test
import params.QuickPickParam
import start.AppTest

/** E8: quick pick reserves the chosen colour and size at a store: the cart on the backend gets it and the header's count follows. */
class QuickPickBottomSheetFragmentTest : AppTest() {

    @Test
    fun quickPickPutsTheItemInTheCartForTheStore() {
        startSignedIn()
        // store stock (reached from item detail's quick-pick button) opens the sheet for a store in stock
        QuickPickBottomSheetFragment.show(
            QuickPickParam("I001", null, "Aurora", "Linen blend shirt", "01", "White", "S", "S", "S001", "Aurora Shibuya"),
            activity.supportFragmentManager,
        )
        idle(3)
        val f = fragment<QuickPickBottomSheetFragment>()
        assertTrue(texts().toString(), idleUntil { shows("Linen blend shirt") })
        assertTrue(f != null)
        tap("Action button")
        val store = AppComponent.from(activity).activityStore
        assertTrue(texts().toString(), idleUntil { store.state.cartItemCount == 1L })
    }
}

package quickpick

import android.view.View
import android.widget.TextView
import app.injection.AppComponent
import app.listitem.ItemDetailQuickPickListItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import params.QuickPickParam
import start.AppTest

/** E8: quick pick reserves the chosen colour and size at a store: the cart on the backend gets it and the header's count follows. */
class QuickPickBottomSheetFragmentTest : AppTest() {

    @Test
    fun quickPickPutsTheItemInTheCartForTheStore() {
        startSignedIn()
        // item detail's quick-pick button opens the item's stock by store
        link("item?itemCode=I001")
        assertTrue(scrollItemDetailTo(ItemDetailQuickPickListItem::class))
        assertTrue(idleUntil { shows("Quick pick at a store") })
        tap("Quick pick at a store")
        val stock = fragment<StoreStockFragment>()!!
        // a store in stock there opens the sheet for its colour and size
        QuickPickBottomSheetFragment.show(
            QuickPickParam("I001", null, "Aurora", "Linen blend shirt", "01", "White", "S", "S", "S001", "Aurora Shibuya"),
            stock.childFragmentManager,
        )
        idle(3)
        val f = fragment<QuickPickBottomSheetFragment>()
        assertTrue(texts().toString(), idleUntil { shows("Linen blend shirt") })
        assertTrue(f != null)
        // its three notes stand one below the other
        val notes = listOf("note_1", "note_2", "note_3").map { view(it) }
        assertTrue(notes.zipWithNext().all { (a, b) -> b.top >= a.bottom && a.bottom > a.top })
        // the note, the amount with its label and the button follow one another: no divider stretches to the sheet's height
        val button = view("action_button")
        assertTrue(shows("Amount") && button.bottom - view("text_annotation").top < (button.parent as View).height)
        tap("Reserve for pickup")
        val store = AppComponent.from(activity).activityStore
        assertTrue(texts().toString(), idleUntil { store.state.cartItemCount == 1L })
    }

    @Test
    fun theSheetShowsThePriceAsPriceAndTheColourAndSizeAsSize() {
        startSignedIn()
        link("item?itemCode=I001")
        assertTrue(scrollItemDetailTo(ItemDetailQuickPickListItem::class))
        assertTrue(idleUntil { shows("Quick pick at a store") })
        tap("Quick pick at a store")
        val stock = fragment<StoreStockFragment>()!!
        QuickPickBottomSheetFragment.show(
            QuickPickParam("I001", null, "Aurora", "Linen blend shirt", "01", "White", "S", "S", "S001", "Aurora Shibuya"),
            stock.childFragmentManager,
        )
        assertTrue(texts().toString(), idleUntil { shows("Linen blend shirt") && shows("White,S") })
        val sheet = fragment<QuickPickBottomSheetFragment>()!!.requireView()
        // the price row (priceText) holds the price, the size row (sizeText) the colour and size
        val price = sheet.findViewById<TextView>(R.id.binding_7).text.toString()
        assertTrue(price, price.startsWith("¥"))
        assertEquals("White,S", sheet.findViewById<TextView>(R.id.binding_8).text.toString())
    }
}

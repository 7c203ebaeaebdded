package app.wear

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** E5: "Wear items" on an item image opens the modal of the items worn with it, with their prices. */
class WearItemDialogFragmentTest : AppTest() {

    @Test
    fun wearItemsShowsTheStylingsItems() {
        startSignedIn()
        link("item?itemCode=I001")
        tap("Wear items")
        assertTrue(texts().toString(), idleUntil { fragment<WearItemDialogFragment>() != null && shows("Wide denim pants") && shows("Chino shorts") })
    }
}

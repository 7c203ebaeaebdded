/*
 * Opens item I001 by its link and taps "Wear items". The first test checks that the dialog
 * fragment lists the worn items. The second swaps the adapter's items to empty and back while an
 * observer tallies the insert and remove notifications. After each swap, that tally must match
 * itemCount, footer row included.
 */
package app.wear

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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

    @Test
    fun theFooterRowIsAnnouncedWithTheFirstItemAndTheLast() {
        startSignedIn()
        link("item?itemCode=I001")
        tap("Wear items")
        idleUntil { shows("Chino shorts") }
        val adapter = (view("recycler_view") as RecyclerView).adapter as WearItemAdapter
        // The tally starts at the current count; each inserted range adds and each removed range
        // subtracts. Only these two callbacks are counted, so a change or whole-data notification
        // would leave the tally unequal to itemCount.
        var announced = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced -= itemCount }
        })
        val items = adapter.items

        // The saved list is emptied and then restored, so removal and insertion are both checked.
        adapter.items = emptyList()
        assertEquals(adapter.itemCount, announced)
        adapter.items = items
        assertEquals(adapter.itemCount, announced)
    }
}

package jp.ralvebex.android.dailystyling.ui.itemdetail

import app.listitem.HorizontalStaffCellsListItem
import app.listitem.ItemDetailItemDescriptionListItem
import app.listitem.ItemDetailItemInfoListItem
import app.listitem.ItemDetailItemSizeListItem
import app.listitem.ItemDetailTopListItem
import app.listitem.QaHeaderListItem
import app.listitem.ReviewStarListItem
import app.listitem.TwoRowsListItem
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import jp.ralvebex.android.dailystyling.ui.MainActivity
import start.AppTest

/** E1: the item detail, opened from its deep link, lists the backend's item with its sections. */
class ItemDetailTest : AppTest() {

    @Test
    fun itemLinkShowsTheItemAndItsSections() {
        startSignedIn()
        link("item?itemCode=I001")
        val f = fragment<ItemDetailFragment>()!!
        assertTrue(idleUntil { (f.binding.listView.adapter?.itemCount ?: 0) > 10 })
        val items = f.viewModelHolder.recommendedItems.value!!
        assertEquals("Linen blend shirt", (items.first() as ItemDetailTopListItem).detail?.name)
        assertTrue(items.any { it is ReviewStarListItem } && items.any { it is QaHeaderListItem } && items.any { it is TwoRowsListItem })
        // the top section shows the colour of the image in view
        assertTrue(texts().toString(), shows("White"))
        // the item info row, further down, shows the item's name, size and price
        f.binding.listView.scrollToPosition(items.indexOfFirst { it is ItemDetailItemInfoListItem })
        assertTrue(texts().toString(), idleUntil { shows("Linen blend shirt") && shows("5990") && texts().contains("S") })
        // the size row below it shows the backend's size table: the sizes, then a column a measured place
        f.binding.listView.scrollToPosition(items.indexOfFirst { it is ItemDetailItemSizeListItem })
        assertTrue(texts().toString(), idleUntil { listOf("Length", "Chest", "68", "72", "58").all { shows(it) } })
        // the description names what to quote when contacting the shop about the item
        f.binding.listView.scrollToPosition(items.indexOfFirst { it is ItemDetailItemDescriptionListItem })
        assertTrue(texts().toString(), idleUntil { shows("Contact us text: Linen blend shirt / I001") })
    }

    @Test
    fun itemShowsTheStaffStylingsAndReviewMoviesOfTheItem() {
        startSignedIn()
        link("item?itemCode=I001")
        // the stylings of staff of the member's height (Mio, 165cm: SY02) that wear the item
        assertTrue(scrollItemDetailTo(HorizontalStaffCellsListItem::class))
        assertTrue(texts().toString(), idleUntil { shows("Staff board title style") && shows("Mio") })
        // an item with a staff's review movie shows the movie
        link("item?itemCode=1002")
        assertTrue(scrollItemDetailTo(HorizontalStaffCellsListItem::class))
        assertTrue(texts().toString(), idleUntil { shows("Review movie section title") && shows("How the linen shirt fits") })
    }

    @Test
    fun aDiscountedItemShowsItsNormalPrice() {
        startSignedIn()
        link("item?itemCode=I002")
        assertTrue(scrollItemDetailTo(ItemDetailItemInfoListItem::class))
        assertTrue(texts().toString(), idleUntil { shows("Normal price ¥9987") })
    }

    @Test
    fun theSizeHistoryRowShowsItsPictureNamesAndTableApart() {
        startSignedIn()
        link("item?itemCode=I001")
        assertTrue(scrollItemDetailTo(ItemDetailItemSizeListItem::class))
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val row = { all(activity.window.decorView).filterIsInstance<CompareItemView.CompareItemRowView>().firstOrNull()?.binding }
        assertTrue(framesUntil { row()?.nameText?.text?.toString() == "Aurora" && row()!!.sizeTable.height > 0 })
        // the brand and the item's name stand beside the picture, the size table below them all
        with(row()!!) { assertTrue(nameText.left >= image.right && valueText.top >= nameText.bottom && sizeTable.top >= maxOf(image.bottom, valueText.bottom)) }
    }

    @Test
    fun theItemShowsAgainWhenTheScreenIsRestoredFromSavedState() {
        startSignedIn()
        link("item?itemCode=I001")
        assertTrue(idleUntil { (fragment<ItemDetailFragment>()?.binding?.listView?.adapter?.itemCount ?: 0) > 10 })
        // the system ends the app in the background, then brings the screen back from its saved state
        val saved = Bundle()
        val intent = activity.intent
        controller.pause().stop().saveInstanceState(saved).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup(saved)
        val f = fragment<ItemDetailFragment>()!!
        assertTrue(idleUntil { (f.binding.listView.adapter?.itemCount ?: 0) > 10 })
        assertEquals("Linen blend shirt", (f.viewModelHolder.recommendedItems.value!!.first() as ItemDetailTopListItem).detail?.name)
    }
}

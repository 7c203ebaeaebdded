/*
 * Opens styling details by deep link and checks what the screen shows and sends: favorite and
 * follow arriving in the backend's favorites, the worn items with brands and prices, item rows
 * without image addresses, the picture pager's height, and a single entry for a parent styling of
 * the styling's own category. The list tests scroll the detail RecyclerView to the first item-list
 * row of the adapter's current list before reading texts, since rows off screen have no views. The
 * last test edits the backend's SY01 record and restores its parentStylings in finally.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.staffdetail.backendFavorites
import app.staffdetail.touch
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** G4: a styling's detail from its deep link; its favorite (a finger on the header heart) and its staff's follow reach the backend. */
class StaffStylingDetailFragmentTest : AppTest() {
    @Test
    fun aStylingShowsItsStaffAndItsFavoriteAndFollowReachTheBackend() {
        startSignedIn()
        link("styling?stylingId=SY03")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY03") })
        assertTrue(texts().containsAll(listOf("Ren(176cm)", "Styling SY03", "Cobalt")))
        // one picture, the seed's main image
        assertEquals("1", (view("allPage") as TextView).text.toString())
        // A touch on binding_1 rather than a tap by text; the favorite counts once SY03 is among
        // the backend's styling favorites.
        touch(fragment<StaffStylingDetailFragment>()!!.requireView().findViewById<View>(R.id.binding_1))
        assertTrue(idleUntil { "SY03" in backendFavorites("staffs/stylings") })
        tap("Follow")
        assertTrue(idleUntil { "ST02" in backendFavorites("staffs") })
    }

    @Test
    fun aStylingListsItsItemsWithBrandsAndPricesAndATapOpensTheItem() {
        startSignedIn()
        link("styling?stylingId=SY01")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY01") })
        val list = view("styling_detail_view") as RecyclerView
        assertTrue(texts().toString(), idleUntil {
            // indexOfFirst gives -1 while the list holds no item-list row yet; maxOf clamps that
            // to 0 so the scroll position stays valid until the row exists.
            list.scrollToPosition(maxOf(0, (list.adapter as StaffStylingDetailAdapter).currentList.indexOfFirst { it is StaffStylingDetailDpo.UseItemListDpo }))
            // ¥5990 and ¥7990 are the two worn items' prices as the rows show them.
            listOf("Items worn", "Linen blend shirt", "Wide denim pants", "Aurora", "¥5990", "¥7990").all { shows(it) }
        })
        tap("Wide denim pants")
        // The tapped row opens item detail with item code I002 in its arguments.
        assertTrue(idleUntil { fragment<ItemDetailFragment>()?.arguments?.getString("KEY_ITEM_CODE") == "I002" })
    }

    @Test
    fun anItemRowShowsNoImageAddressAsItsTitle() {
        startSignedIn()
        link("styling?stylingId=SY01")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY01") })
        val list = view("styling_detail_view") as RecyclerView
        assertTrue(texts().toString(), idleUntil {
            list.scrollToPosition(maxOf(0, (list.adapter as StaffStylingDetailAdapter).currentList.indexOfFirst { it is StaffStylingDetailDpo.UseItemListDpo }))
            shows("Linen blend shirt")
        })
        // the item's picture address goes to its image, not into a text of the row
        assertFalse(texts().toString(), texts().any { "/web/img/" in it })
    }

    @Test
    fun aStylingsPictureTakesItsHeightInTheRow() {
        startSignedIn()
        link("styling?stylingId=SY01")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY01") })
        // The pager must reach a height of at least 200 pixels in its row, not stay collapsed.
        assertTrue(framesUntil { view("style_image_view_pager").height >= 200 })
    }

    @Test
    fun aParentStylingOfTheStylingsOwnCategoryGivesThatCategoryOneEntry() {
        // The backend's SY01 record is edited in place; parents keeps its seed value for the
        // finally block.
        val styling = backendDb().getAsJsonArray("stylings").map { it.asJsonObject }.first { it["id"].asString == "SY01" }
        val parents = styling["parentStylings"]
        // SY02 is of SY01's category (Casual)
        styling.add("parentStylings", JsonParser.parseString("""[{"imageUrl":"","stylingCategoryId":"1","id":"SY02"}]"""))
        try {
            startSignedIn()
            link("styling?stylingId=SY01")

            // runCatching turns a throwing view lookup into false, so the check waits until
            // hair_nail_list exists.
            assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY01") && runCatching { view("hair_nail_list") }.isSuccess })
            // One entry, category 1, marked current: the parent of the same category adds no
            // second entry.
            assertEquals(listOf("1" to true), (view("hair_nail_list") as StaffStylingDetailHairNailRecyclerView).items.map { it.stylingCategoryId to it.isCurrent })
        } finally {
            styling.add("parentStylings", parents)
        }
    }
}

package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import androidx.recyclerview.widget.RecyclerView
import app.staffdetail.backendFavorites
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** G4: a styling's detail from its deep link; its favorite and its staff's follow reach the backend. */
class StaffStylingDetailFragmentTest : AppTest() {
    @Test
    fun aStylingShowsItsStaffAndItsFavoriteAndFollowReachTheBackend() {
        startSignedIn()
        link("styling?stylingId=SY02")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY02") })
        assertTrue(texts().containsAll(listOf("Mio(165cm)", "Styling SY02", "Brisk")))
        tap("Favorite")
        assertTrue(idleUntil { "SY02" in backendFavorites("staffs/stylings") })
        tap("Follow")
        assertTrue(idleUntil { "ST03" in backendFavorites("staffs") })
    }

    @Test
    fun aStylingListsItsItemsWithBrandsAndPricesAndATapOpensTheItem() {
        startSignedIn()
        link("styling?stylingId=SY01")

        assertTrue(idleUntil { fragment<StaffStylingDetailFragment>() != null && shows("ID:SY01") })
        val list = view("styling_detail_view") as RecyclerView
        assertTrue(texts().toString(), idleUntil {
            list.scrollToPosition(maxOf(0, (list.adapter as StaffStylingDetailAdapter).currentList.indexOfFirst { it is StaffStylingDetailDpo.UseItemListDpo }))
            listOf("Items worn", "Linen blend shirt", "Wide denim pants", "Aurora", "¥5990", "¥7990").all { shows(it) }
        })
        tap("Wide denim pants")
        assertTrue(idleUntil { fragment<ItemDetailFragment>()?.arguments?.getString("KEY_ITEM_CODE") == "I002" })
    }
}

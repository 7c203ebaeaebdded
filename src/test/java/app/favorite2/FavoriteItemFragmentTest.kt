package app.favorite2

import app.dialog.changefavorite.ChangeFavoriteDialog
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** H1: the favorite items tab shows the member's favorite items from the backend, and a deleted one leaves the list. */
class FavoriteItemFragmentTest : AppTest() {
    @Test
    fun theFavoriteItemsShowTheMembersItemsAndADeletedOneLeavesTheList() {
        startSignedIn()
        link("favoriteItem")
        assertTrue(idleUntil { shows("Linen blend shirt") && shows("Wide denim pants") })
        assertNotNull(fragment<FavoriteItemFragment>())
        assertTrue(shows("Change color / size"))

        // H1: the change sheet lists every size of the item (Wide denim pants: Navy S and M)
        tap("Change color / size")
        assertTrue(framesUntil(30) { fragment<ChangeFavoriteDialog>() != null && shows("Size name: S") && shows("Size name: M") })
        tapId("close_button")

        tapId("favorite_button")
        assertTrue(idleUntil { shows("Linen blend shirt") != shows("Wide denim pants") })
        assertEquals(1, backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("items").size())
    }

    /** H1: an item kept in two sizes is listed twice, each row with its colour and size. */
    @Test
    fun anItemKeptInTwoSizesShowsEachColorAndSizeOnItsRow() {
        startSignedIn()
        val favorites = backendDb().getAsJsonObject("account").getAsJsonObject("favorites")
        val seed = favorites.deepCopy()
        favorites.add("items", JsonParser.parseString("""["I001"]"""))
        favorites.add("itemSkus", JsonParser.parseString("""{"I001": ["I00101S", "I00101M"]}"""))
        link("favoriteItem")
        assertTrue(texts().toString(), idleUntil { shows("White / S") && shows("White / M") })
        backendDb().getAsJsonObject("account").add("favorites", seed) // the other test's seed
    }
}

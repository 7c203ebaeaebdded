package app.favorite2

import app.dialog.changefavorite.ChangeFavoriteDialog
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
}

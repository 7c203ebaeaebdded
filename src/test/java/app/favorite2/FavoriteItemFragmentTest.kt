package app.favorite2

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** H1: the favorite items tab shows the member's favorite items from the backend. */
class FavoriteItemFragmentTest : AppTest() {
    @Test
    fun theFavoriteItemsShowTheMembersItems() {
        startSignedIn()
        link("favoriteItem")
        assertTrue(idleUntil { shows("Linen blend shirt") && shows("Wide denim pants") })
        assertNotNull(fragment<FavoriteItemFragment>())
    }
}

/*
 * Opens each favorites tab by its deep link after signing in. It waits for names from the seed's
 * favorites, then checks that the matching fragment is present.
 */
package favorite

import app.favorite.di.FavoriteShopFragment
import app.di.core.FavoriteStaffBoardTabsFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** H2, H3: the favorites tabs, opened by their links, show the member's favorites from the backend. */
class FavoriteTabsFragmentTest : AppTest() {
    @Test
    fun theFavoriteShopsShowTheMembersShops() {
        startSignedIn()
        link("favoriteShop")
        // Both stores must show, so the tab lists more than one favorite.
        assertTrue(idleUntil { shows("Aurora Shibuya") && shows("Brisk Yokohama") })
        assertNotNull(fragment<FavoriteShopFragment>())
    }

    @Test
    fun theFavoriteStaffBoardShowsTheMembersStylings() {
        startSignedIn()
        link("favoriteStaffBoard")
        assertTrue(idleUntil { shows("A week of linen") })
        assertNotNull(fragment<FavoriteStaffBoardTabsFragment>())
    }
}

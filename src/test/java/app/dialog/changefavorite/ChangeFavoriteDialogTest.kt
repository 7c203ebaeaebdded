package app.dialog.changefavorite

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/** E3: the heart of item detail opens the favorite modal; the favorite it adds is kept on the backend and listed in Favorites. */
class ChangeFavoriteDialogTest : AppTest() {

    @Test
    fun heartAddsTheItemToFavorites() {
        startSignedIn()
        link("item?itemCode=I001")
        tapId("favorite")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() != null && shows("Favorite modal add favorite") })
        tap("Favorite modal add favorite")
        link("favoriteItem")
        assertTrue(texts().toString(), idleUntil { shows("Linen blend shirt") })
    }
}

package app.dialog.changefavorite

import android.widget.ImageButton
import android.widget.TextView
import app.wear.WearItemDialogFragment
import com.google.gson.JsonObject
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/**
 * E3: the heart of item detail opens the favorite modal; a size favored there is kept on the backend, turns the
 * heart on and is listed in Favorites, and taking it back turns the heart off.
 */
class ChangeFavoriteDialogTest : AppTest() {

    private fun favorites() = backendDb().getAsJsonObject("account").getAsJsonObject("favorites")

    @Test
    fun heartAddsAndRemovesTheFavorite() {
        startSignedIn()
        link("item?itemCode=I003")
        val heart = fragment<ItemDetailFragment>()!!.binding.imageView
        assertFalse(heart.isSelected)
        tapId("favorite")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() != null && shows("Favorite modal add favorite") })
        tap("Favorite modal add favorite")
        assertTrue(texts().toString(), idleUntil { favorites().getAsJsonArray("items").any { it.asString == "I003" } && shows("Favorite modal favorite") })
        assertEquals("I00301235", favorites().getAsJsonObject("itemSkus").get("I003").asString)
        assertTrue(idleUntil { heart.isSelected })
        // taken back in the modal
        tap("Favorite modal favorite")
        assertTrue(idleUntil { favorites().getAsJsonArray("items").none { it.asString == "I003" } && !heart.isSelected })
        // favored again, the modal closed: Favorites lists it
        tap("Favorite modal add favorite")
        tapId("close_button")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() == null && heart.isSelected })
        link("favoriteItem")
        assertTrue(texts().toString(), idleUntil { shows("Canvas sneakers") })
    }

    @Test
    fun theModalMarksTheSizeAlreadyFavoredAndTakesItBack() {
        // I001 is among the seed's favorites; the member chose its white S
        favorites().add("itemSkus", JsonObject().apply { addProperty("I001", "I00101S") })
        startSignedIn()
        link("item?itemCode=I001")
        tapId("favorite")
        assertTrue(texts().toString(), idleUntil { fragment<ChangeFavoriteDialog>() != null && shows("Favorite modal favorite") })
        // the first colour's header names it
        assertEquals("White", (view("color_text") as TextView).text.toString())
        tap("Favorite modal favorite")
        assertTrue(idleUntil { favorites().getAsJsonArray("items").none { it.asString == "I001" } })
    }

    @Test
    fun aSizeAddedKeepsTheSizeFavoredBefore() {
        // I001 is a favorite in its white M
        favorites().add("itemSkus", JsonObject().apply { addProperty("I001", "I00101M") })
        favorites().getAsJsonArray("items").apply { if (none { it.asString == "I001" }) add("I001") }
        startSignedIn()
        link("item?itemCode=I001")
        tapId("favorite")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() != null && shows("Favorite modal favorite") })
        tap("Favorite modal add favorite") // white S
        assertTrue(idleUntil { texts().count { it == "Favorite modal favorite" } == 2 })
        // opened again, the modal marks both
        tapId("close_button")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() == null })
        tapId("favorite")
        assertTrue(texts().toString(), idleUntil { fragment<ChangeFavoriteDialog>() != null && texts().count { it == "Favorite modal favorite" } == 2 })
    }

    @Test
    fun theModalAndTheWearItemsSheetCloseByTheirCloseButtons() {
        startSignedIn()
        link("item?itemCode=I001")
        tapId("favorite")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() != null && shows("Favorite modal") })
        assertTrue((view("close_button") as ImageButton).drawable != null)
        tap("Close")
        assertTrue(idleUntil { fragment<ChangeFavoriteDialog>() == null })

        tap("Wear items")
        assertTrue(idleUntil { fragment<WearItemDialogFragment>() != null && shows("Wide denim pants") })
        tap("Close")
        assertTrue(idleUntil { fragment<WearItemDialogFragment>() == null })
    }
}

/*
 * Drives the signed-in app from the drawer's menu to the genre setting, picks the mens genre,
 * updates it and reads the genre code stored on the backend account. A second case sets a genre
 * selection layout's list twice and counts its child rows.
 */
package app.genre.settings

import app.model.Genre
import jp.ralvebex.android.dailystyling.ui.common.GenreSelectionLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import start.backendDb

/** J2: the genre setting from the drawer saves the chosen genre on the backend. */
class SettingsGenreFragmentTest : AppTest() {
    @Test
    fun theChosenGenreIsSaved() {
        startSignedIn()
        tap("Menu")
        // The drawer lays out over frames, so this waits until the row can be found; runCatching
        // turns a failed lookup into false instead of ending the test.
        assertTrue(framesUntil { runCatching { view("settings_genre_height") }.isSuccess })
        tapId("settings_genre_height")
        assertTrue(idleUntil { fragment<SettingsGenreFragment>() != null && shows("mens") })

        tap("mens")
        tap("Update")
        assertTrue(idleUntil { shows("Follow genre updated") })
        // 001002 is the code the layout pairs with Mens, as the list below also shows, so the
        // backend holds the tapped genre.
        assertEquals("001002", backendDb().getAsJsonObject("account").get("genreCode").asString)
    }

    @Test
    fun anotherGenreListReplacesTheRows() {
        val layout = GenreSelectionLayout(start())
        layout.genres = listOf(Genre(true, "001001", "Ladies", "Ladies", true), Genre(true, "001002", "Mens", "Mens", true))
        layout.genres = listOf(Genre(true, "001002", "Mens", "Mens", true))
        // Two rows are set, then one; a count of 1 rather than 3 shows the second list replaced
        // the rows instead of being appended to them.
        assertEquals(1, layout.childCount)
    }
}

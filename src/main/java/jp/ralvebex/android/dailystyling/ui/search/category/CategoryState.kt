/*
 * Holds the master data and the chosen genre for the category search screen. From these two it
 * derives the full genre list and the categories whose genreCode matches the chosen genre.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import account.AccountSession
import app.model.Category
import app.model.Genre
import app.model.ItemsCountResponse
import app.master2.Master
import app.master2.MasterRepository

sealed class CategoryState {
    companion object {
        fun create(
            masterRepository: MasterRepository,
            accountRepository: AccountSession
        ): CategoryState = masterRepository
            .master
            .let {
                val genres = masterRepository.master.genres
                // Picks the genre whose code equals the session's accessToken and falls back to
                // the first genre when none matches, so an empty genre list throws
                // NoSuchElementException.
                val genre = genres.firstOrNull { genre ->
                    genre.code == accountRepository.accessToken
                } ?: genres.first()
                // Item counts start as null, which leaves every CategoryItem's itemCount null in
                // the view model's list.
                Standard(master = it, selectedGenre = genre, itemsCountResponse = null)
            }
    }

    abstract val master: Master
    abstract val selectedGenre: Genre

    /**
     * Recomputed on every read by filtering all categories; e.g. categories with genreCode A, B, A
     * give two items when the selected genre's code is A.
     */
    val itemsForSelectedGenre: List<Category> get() = master
        .categories
        .filter {
            it.genreCode == selectedGenre.code
        }

    val genres: List<Genre> get() = master.genres

    data class Standard(
        override val master: Master,
        override val selectedGenre: Genre,
        val itemsCountResponse: ItemsCountResponse?
    ) :
        CategoryState()
}

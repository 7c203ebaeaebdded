/*
 * Models the brand genre filter. Standard holds an optional selected genre, and createStandard
 * starts with none.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import app.model.Genre

sealed class GenreFilter {
    abstract val genre: Genre?

    data class Standard(
        val selectedGenre: Genre?
    ) : GenreFilter() {
        override val genre: Genre?
            get() = selectedGenre
    }

    companion object {
        fun createStandard() = Standard(null)
    }
}

/*
 * Holds the screen's codes and item count response in the single Standard case; initial yields a
 * fresh Standard with all four values null, which is the state before any action arrives.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory

import app.model.SuperGenreItemsCountResponse

sealed class SuperGenreItemSubCategoryState {
    abstract val categoryCode: String?
    abstract val genreCode: String?
    abstract val superGenreCode: String?

    data class Standard(
            override val superGenreCode: String?,
            override val genreCode: String?,
            override val categoryCode: String?,
            val itemsCountResponse: SuperGenreItemsCountResponse?
    ) : SuperGenreItemSubCategoryState()

    companion object Factory {
        val initial: SuperGenreItemSubCategoryState
            get() = Standard(null, null, null, null)
    }
}

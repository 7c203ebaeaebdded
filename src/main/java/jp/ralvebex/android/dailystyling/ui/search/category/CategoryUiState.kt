/*
 * UI state for the sub-category screen. The sub-categories are read from the selected category, so
 * the list is empty while no category is set.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import app.model.Category
import app.model.Genre
import app.model.ItemsCountResponse
import app.model.SubCategory

sealed class CategoryUiState {
    abstract val genre: Genre?
    abstract val category: Category?

    val subCategories: List<SubCategory>
        get() = category?.categories ?: emptyList()

    data class Standard(
        override val genre: Genre?,
        override val category: Category?,
        val itemsCountResponse: ItemsCountResponse?
    ) : CategoryUiState()

    companion object {
        // Returns an all-null Standard state, so subCategories is an empty list.
        fun empty(): CategoryUiState = Standard(null, null, null)
    }
}

/*
 * Actions that carry the sub-category screen's data, each tagged with a view id: the initial genre
 * and category, and a later item-count response.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import flux.Action
import app.model.Category
import app.model.Genre
import app.model.ItemsCountResponse

sealed class SubCategoryState : Action {
    data class InitState(
        override val viewId: Int,
        val genre: Genre,
        val category: Category
    ) : SubCategoryState()

    data class GetItemCount(
        override val viewId: Int,
        val itemsCountResponse: ItemsCountResponse
    ) : SubCategoryState()
}

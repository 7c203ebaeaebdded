package jp.ralvebex.android.dailystyling.ui.search.category

import action.Action
import app.model.Category
import app.model.Genre
import app.model.ItemsCountResponse

/**
 * Actions sent to the store. Each one carries the view id it was created with, which getViewId
 * returns.
 */
sealed class SubCategoryState : Action {
    data class InitState(
        private val viewId: Int,
        val genre: Genre,
        val category: Category
    ) : SubCategoryState() {
        override fun getViewId() = viewId
    }

    data class GetItemCount(
        private val viewId: Int,
        val itemsCountResponse: ItemsCountResponse
    ) : SubCategoryState() {
        override fun getViewId() = viewId
    }
}

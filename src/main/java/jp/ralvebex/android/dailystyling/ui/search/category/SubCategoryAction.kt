package jp.ralvebex.android.dailystyling.ui.search.category

import app.model.Category
import app.model.Genre
import app.model.ItemsCountResponse
import flux.Action

/**
 * Actions of the sub-category screen; viewId tells which screen each one is meant for.
 */
sealed class SubCategoryAction : Action {
    data class InitState(override val viewId: Int, val genre: Genre, val category: Category) : SubCategoryAction()

    data class GetItemCount(override val viewId: Int, val itemsCountResponse: ItemsCountResponse) : SubCategoryAction()
}

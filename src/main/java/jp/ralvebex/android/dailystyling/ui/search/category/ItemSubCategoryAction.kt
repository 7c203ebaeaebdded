/*
 * Declares the two actions for this screen, each tagged with a view id: a chosen genre, and a
 * loaded item count.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import flux.Action
import app.model.Genre
import app.model.ItemsCountResponse

sealed class ItemSubCategoryAction : Action {
    data class SelectGenre(override val viewId: Int, val genre: Genre) : ItemSubCategoryAction()

    data class GetItemCount(override val viewId: Int, val itemsCountResponse: ItemsCountResponse) :
        ItemSubCategoryAction()
}

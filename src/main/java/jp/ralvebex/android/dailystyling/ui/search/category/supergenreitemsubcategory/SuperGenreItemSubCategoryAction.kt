/*
 * Defines the two messages this screen's store reacts to: one carries the chosen super genre,
 * genre and category codes, and the other carries the item count response from the API.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory

import flux.Action
import app.model.SuperGenreItemsCountResponse

sealed class SuperGenreItemSubCategoryAction : Action {

    class SearchSubCategories(
            override val viewId: Int,
            val superGenreCode: String,
            val genreCode: String,
            val categoryCode: String) : SuperGenreItemSubCategoryAction()

    data class GetItemCount(
            override val viewId: Int,
            val itemsCountResponse: SuperGenreItemsCountResponse) : SuperGenreItemSubCategoryAction()
}

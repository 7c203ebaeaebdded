/*
 * Defines the actions for the super-genre item search: the start, success or failure of a load,
 * and changes to the query, page number, sort order or group option. Each action carries the
 * nullable viewId required by the Action interface, and the payloads are the response, error or
 * new value.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import app.model.ItemGroup
import app.model.ItemsResponse
import app.search2.SuperGenreItemsConditionsQuery

sealed class ItemsAction : Action {
    data class LoadingStart(override val viewId: Int?) : ItemsAction() {
        /**
         * Only this action overrides toString, so logs show the name LoadingStartAction rather
         * than the data class default LoadingStart(...).
         */
        override fun toString(): String {
            return "LoadingStartAction(viewId=$viewId)"
        }
    }

    data class LoadComplete(override val viewId: Int?, val itemsResponse: ItemsResponse) :
        ItemsAction()

    data class LoadError(
        override val viewId: Int?,
        val error: Throwable
    ) : ItemsAction()

    data class UpdateQuery(
        override val viewId: Int?,
        val query: SuperGenreItemsConditionsQuery
    ) : ItemsAction()

    data class UpdatePageNum(
        override val viewId: Int?,
        val page: Long
    ) : ItemsAction()

    data class UpdateOrderBy(override val viewId: Int?, val orderBy: SortOption) : ItemsAction()

    data class UpdateGroupName(
        override val viewId: Int?,
        val groupNm: ItemGroup.ColorModeOption
    ) : ItemsAction()
}

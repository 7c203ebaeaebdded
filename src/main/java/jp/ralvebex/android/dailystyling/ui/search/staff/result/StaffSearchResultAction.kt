/*
 * Defines the actions that drive the staff search result store: a paged load that starts and then
 * completes or fails, changes to the query or sort order, and clearing errors. Each action carries
 * a viewId, and only the store whose tag matches applies it.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.result

import app.model.Staff
import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import staffsearch.StaffSearchConditionsQuery

sealed class StaffSearchResultAction : Action {

    data class LoadingStart(override val viewId: Int, val query: StaffSearchConditionsQuery, val page: Long) : StaffSearchResultAction()

    /**
     * staffs holds only this page's rows. count is stored as the total, and page becomes the
     * store's currentPage.
     */
    data class LoadingComplete(override val viewId: Int, val staffs: List<Staff>, val count: Long, val page: Long) : StaffSearchResultAction()

    data class LoadingFailed(override val viewId: Int, val error: Throwable) : StaffSearchResultAction()

    data class UpdateCondition(override val viewId: Int, val query: StaffSearchConditionsQuery) : StaffSearchResultAction()

    data class UpdateOrderBy(override val viewId: Int, val orderBy: ListSortType) : StaffSearchResultAction()

    data class ClearError(override val viewId: Int) : StaffSearchResultAction()
}

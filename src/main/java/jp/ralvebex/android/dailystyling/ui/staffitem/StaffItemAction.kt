/*
 * Defines the actions dispatched for the staff item screen. Each carries a viewId so that only the
 * store owning that view reacts, and the load actions report start, failure or response.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import app.model.StaffItemResponse
import flux.Action

sealed class StaffItemAction : Action {
    data class LoadStart(override val viewId: Int) : StaffItemAction()

    data class LoadFailed(override val viewId: Int, val error: Throwable) : StaffItemAction()

    data class LoadComplete(override val viewId: Int, val response: StaffItemResponse) : StaffItemAction()

    data class ClearSnackBarStatus(override val viewId: Int) : StaffItemAction()

    data class UpdateCurrentCategory(override val viewId: Int, val categoryCode: String) : StaffItemAction()
}

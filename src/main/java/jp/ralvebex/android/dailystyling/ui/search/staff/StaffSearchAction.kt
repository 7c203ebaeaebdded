/*
 * Load actions for the staff search, each tagged with a viewId so only the store with that tag
 * reacts; a success may carry a null response.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import flux.Action
import app.model.StaffsResponse

sealed class StaffSearchAction : Action {
    data class LoadStartAction(override val viewId: Int) : StaffSearchAction()
    data class LoadSuccessAction(override val viewId: Int, val response: StaffsResponse?) : StaffSearchAction()
    data class LoadErrorAction(override val viewId: Int, val error: Throwable) : StaffSearchAction()
}

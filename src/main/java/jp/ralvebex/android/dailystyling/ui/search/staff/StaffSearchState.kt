/*
 * Models the staff search screen as loading, content with an optional response, or an error
 * holding its Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import app.model.StaffsResponse

sealed class StaffSearchState {

    data class ContentState(val response: StaffsResponse? = null) : StaffSearchState()

    data class ErrorState(val error: Throwable) : StaffSearchState()

    object LoadingState : StaffSearchState()
}

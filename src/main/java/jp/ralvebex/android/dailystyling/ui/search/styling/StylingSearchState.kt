/*
 * Screen states for styling search: initial, standard with an optional response, and error with
 * its throwable.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import app.model.StaffStylingsResponse

sealed class StylingSearchState {
    object InitialState : StylingSearchState()
    data class Standard(val response: StaffStylingsResponse? = null) : StylingSearchState()
    data class Error(val error: Throwable): StylingSearchState()
}

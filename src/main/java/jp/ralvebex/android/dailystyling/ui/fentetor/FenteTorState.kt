package jp.ralvebex.android.dailystyling.ui.fentetor

import app.fentetor.FenteTorViewModel

/**
 * The web-store sub-brand list: its rows, whether a load runs, and the error of the last load
 * until ClearError.
 */
data class FenteTorState(
    val items: List<FenteTorViewModel> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null
)

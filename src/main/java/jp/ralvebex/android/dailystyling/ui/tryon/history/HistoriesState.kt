/*
 * Models the try-on history screen as a closed set of states, each carrying the same page, count
 * and tryons list so that switching from one state to another keeps the data already loaded. Only
 * the error and success variants carry an extra field.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import app.model.TryonItem

sealed class HistoriesState {
    companion object {
        /**
         * The starting state is Standard on page 1 with a null count and no items.
         */
        fun fromInitializing(): HistoriesState = HistoriesState.Standard(1, null, emptyList())
    }

    abstract val page: Long
    /**
     * Count is null in the initial state, so consumers must handle null.
     */
    abstract val count: Long?
    abstract val tryons: List<TryonItem>

    data class Standard(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
    ) : HistoriesState()

    data class NotLogin(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
    ) : HistoriesState()

    data class HistoriesLoading(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
    ) : HistoriesState()

    /**
     * Empty is the only variant whose tryons defaults to an empty list, so callers may omit it.
     */
    data class Empty(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem> = emptyList(),
    ) : HistoriesState()

    data class HistoriesError(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
        val error: Throwable,
    ) : HistoriesState()

    data class CancellationLoading(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
    ) : HistoriesState()

    /**
     * Keeps the current list alongside the Throwable, so a failed cancellation need not clear
     * displayed items.
     */
    data class CancellationError(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
        val error: Throwable,
    ) : HistoriesState()

    /**
     * Carries a message string in addition to the unchanged page, count and list.
     */
    data class CancellationSucceeded(
        override val page: Long,
        override val count: Long?,
        override val tryons: List<TryonItem>,
        val message: String,
    ) : HistoriesState()
}

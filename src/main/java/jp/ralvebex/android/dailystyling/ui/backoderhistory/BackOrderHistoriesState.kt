/*
 * Models the back-order history screen as one of five variants that all carry the same page
 * number, an optional count and the loaded TryonItem list, so the list stays available whichever
 * variant is current. The error variant also holds its Throwable, and the empty variant defaults
 * its list to empty.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory

import app.model.TryonItem

sealed class BackOrderHistoriesState {
    abstract val page: Long
    /**
     * Nullable, and the initial state leaves it null, so readers must handle it being absent.
     */
    abstract val count: Long?
    abstract val backOrders: List<TryonItem>

    data class Standard(
        override val page: Long,
        override val count: Long?,
        override val backOrders: List<TryonItem>
    ) : BackOrderHistoriesState()

    data class Empty(
        override val page: Long,
        override val count: Long?,
        override val backOrders: List<TryonItem> = listOf()
    ) : BackOrderHistoriesState()

    data class HistoriesLoading(
        override val page: Long,
        override val count: Long?,
        override val backOrders: List<TryonItem>
    ) : BackOrderHistoriesState()

    data class HistoriesError(
        override val page: Long,
        override val count: Long?,
        override val backOrders: List<TryonItem>,
        val error: Throwable
    ) : BackOrderHistoriesState()

    data class NotLogin(
        override val page: Long,
        override val count: Long?,
        override val backOrders: List<TryonItem>
    ) : BackOrderHistoriesState()

    companion object {
        // The first screen state is page 1, with no count and no items.
        fun createInitial(): BackOrderHistoriesState =
            Standard(page = 1, count = null, backOrders = listOf())
    }
}

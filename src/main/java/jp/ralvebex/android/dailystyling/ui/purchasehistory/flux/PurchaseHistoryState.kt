/*
 * Immutable purchase-history screen state: accumulated histories and server total, paging from
 * page 1, loading and login flags, and review-check outcome; isLoggedIn is null until a load or
 * logout settles it.
 */
package jp.ralvebex.android.dailystyling.ui.purchasehistory.flux

import app.model.OrderSkuV2
import app.model.OrderHistory
import app.model.OrderV2

data class PurchaseHistoryState(
    val count: Long = 0L,
    val histories: List<OrderHistory> = emptyList(),
    val error: Throwable? = null,
    val isLoading: Boolean = false,
    val isLoggedIn: Boolean? = null,
    val nextPage: Long = 1L,
    val hasNext: Boolean = false,
    val reviewTransitionParams: Pair<OrderV2, OrderSkuV2>? = null,
    val reviewCheckError: Throwable? = null,
) {
    companion object {
        fun createDefault(): PurchaseHistoryState = PurchaseHistoryState()
    }
}

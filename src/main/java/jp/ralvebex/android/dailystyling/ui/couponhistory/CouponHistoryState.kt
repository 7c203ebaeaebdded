/*
 * Lists the states the store can hold: Standard with an optional response, which is null before
 * anything loads, plus a loading state and an error state.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import app.model.AccountCouponsResponse

sealed class CouponHistoryState {

    companion object {
        fun createEmptyState(): Standard =
            Standard(null)
    }

    data class Standard(
        val couponResponse: AccountCouponsResponse?
    ) : CouponHistoryState()

    object LoadingState : CouponHistoryState()

    data class Error(
        val error: Throwable?
    ) : CouponHistoryState()
}

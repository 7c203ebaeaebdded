/*
 * Defines the three actions dispatched while fetching an account's coupon history: a loading
 * marker, a success carrying the response, and an error carrying the throwable.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import flux.Action
import app.model.AccountCouponsResponse

sealed class CouponHistoryAction : Action {

    class Success(
        override val accountId: Int,
        val accountCouponsResponse: AccountCouponsResponse
    ) : CouponHistoryAction()

    class Error(
        override val accountId: Int,
        val error: Throwable
    ) : CouponHistoryAction()

    class Loading(
        override val accountId: Int
    ) : CouponHistoryAction()
}

/*
 * Runs the order history and review check API calls and reports each step to the dispatcher as
 * actions: one before the request and one for its result. Failures are caught with runCatching and
 * dispatched as error actions instead of being thrown to the caller.
 */
package jp.ralvebex.android.dailystyling.ui.purchasehistory.flux

import account.AccountSession
import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.OrderSkuV2
import app.model.OrderV2

class PurchaseHistoryActionCreator(
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession,
) : DefaultLifecycleObserver {
    suspend fun loadHistory(page: Long) {
        dispatcher.dispatch(PurchaseHistoryAction.Refresh)
        // Pages are 1-based with 20 orders each: page 1 requests offset 0, and page 3 requests
        // offset 40.
        dotStService
            .runCatching { getV2AccountOrderHistories(offset = (page - 1) * 20) }
            .onSuccess { response ->
                dispatcher.dispatch(
                    PurchaseHistoryAction.LoadComplete(
                        page = page,
                        response = response,
                    ),
                )
            }
            .onFailure { throwable ->
                dispatcher.dispatch(
                    PurchaseHistoryAction.LoadFailed(throwable),
                )
            }
    }

    suspend fun loadIfSignedIn(page: Long) {
        if (accountRepository.hasAccount()) {
            loadHistory(page)
        } else {
            // Without an account no request is made; only LoggedOut is dispatched.
            dispatcher.dispatch(PurchaseHistoryAction.LoggedOut)
        }
    }

    suspend fun submitRequest(order: OrderV2, orderSku: OrderSkuV2) {
        // LoadNextPage is dispatched before the review check starts, ahead of its result action.
        dispatcher.dispatch(PurchaseHistoryAction.LoadNextPage)
        dotStService
            .runCatching {
                checkReviewPosted(
                    itemCode = orderSku.itemCode,
                    colorCode = orderSku.color.code,
                    sizeCode = orderSku.size.code,
                    orderNo = order.code,
                )
            }.onSuccess { result ->
                dispatcher.dispatch(
                    PurchaseHistoryAction.LoadReviewCheckSuccess(
                        order = order,
                        orderSku = orderSku,
                    ),
                )
            }.onFailure { throwable ->
                dispatcher.dispatch(
                    PurchaseHistoryAction.LoadReviewCheckError(
                        error = throwable,
                    ),
                )
            }
        // Reset is dispatched after the success or error action in both outcomes.
        dispatcher.dispatch(PurchaseHistoryAction.Reset)
    }
}

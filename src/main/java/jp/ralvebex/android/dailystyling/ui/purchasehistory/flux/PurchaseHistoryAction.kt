/*
 * Sealed set of purchase-history actions the store reduces; the data-bearing ones carry a fetched
 * page and its response, a failure, or a review-check result.
 */
package jp.ralvebex.android.dailystyling.ui.purchasehistory.flux

import flux.Action
import app.model.OrderHistoriesV2Response
import app.model.OrderSkuV2
import app.model.OrderV2

sealed class PurchaseHistoryAction : Action {
    object Reset : PurchaseHistoryAction()
    /**
     * page is the page just fetched; the store then sets nextPage to page + 1.
     */
    data class LoadComplete(val page: Long, val response: OrderHistoriesV2Response) :
        PurchaseHistoryAction()

    data class LoadFailed(val error: Throwable) : PurchaseHistoryAction()
    object LoadNextPage : PurchaseHistoryAction()
    data class LoadReviewCheckError(val error: Throwable) : PurchaseHistoryAction()
    data class LoadReviewCheckSuccess(val order: OrderV2, val orderSku: OrderSkuV2) :
        PurchaseHistoryAction()

    object Refresh : PurchaseHistoryAction()
    object LoggedOut : PurchaseHistoryAction()
}

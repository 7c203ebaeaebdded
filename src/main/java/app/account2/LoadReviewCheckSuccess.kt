package app.account2

import app.model.OrderSkuV2
import app.model.OrderV2
import flux.Action

/**
 * レビューチェック成功
 */
data class LoadReviewCheckSuccess(
    val order: OrderV2,
    val orderSku: OrderSkuV2
) : Action

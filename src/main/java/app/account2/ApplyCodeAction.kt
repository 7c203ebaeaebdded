package app.account2

import flux.Action
import app.model.HistoriesV2Response

/**
 * 購入履歴の取得成功
 */
data class ApplyCodeAction(
    val code: HistoriesV2Response,
) : Action

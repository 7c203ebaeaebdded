package app.account2

import flux.Action
import app.model.ActionScoresPickUpResponse

/**
 * アクションスコアのピックアップ取得成功
 */
data class TextUpdateAction(
    val text: ActionScoresPickUpResponse,
) : Action

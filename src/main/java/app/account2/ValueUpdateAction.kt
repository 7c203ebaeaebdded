package app.account2

import flux.Action

/**
 * アクションスコアのピックアップ取得失敗
 */
data class ValueUpdateAction(
    val error: Throwable,
) : Action

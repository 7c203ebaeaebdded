package app.account2

import flux.Action

/**
 * エラーメッセージの表示
 */
data class ShowError(
    val message: String,
) : Action

package app.account2

import flux.Action

/**
 * レビューチェック失敗
 */
data class IndexUpdateAction(
    val error: Throwable,
) : Action

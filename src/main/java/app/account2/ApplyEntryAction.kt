package app.account2

import flux.Action

/**
 * バーコード再発行失敗
 */
data class ApplyEntryAction(
    val entry: Throwable,
) : Action

package app.account2

import flux.Action

/**
 * バーコード再発行結果のクリア
 */
object ClearEntryAction : Action

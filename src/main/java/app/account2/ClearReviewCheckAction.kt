package app.account2

import flux.Action

/**
 * レビューチェック結果のクリア
 */
object ClearReviewCheckAction : Action

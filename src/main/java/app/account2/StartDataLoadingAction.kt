package app.account2

import flux.Action

/**
 * 引っ張って更新の開始
 */
object StartDataLoadingAction : Action

package app.account2

import flux.Action

/**
 * 引っ張って更新の終了
 */
object FinishDataLoadingAction : Action

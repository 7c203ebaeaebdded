package app.account2

import flux.Action

/**
 * 会員情報の読み込み終了
 */
object FinishLoadingAction : Action

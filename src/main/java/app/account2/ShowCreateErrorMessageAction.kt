package app.account2

import flux.Action

/**
 * ランクスコアのアニメーション表示済み
 */
object ShowCreateErrorMessageAction : Action

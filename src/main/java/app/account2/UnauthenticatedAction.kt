package app.account2

import flux.Action

/**
 * 未ログイン
 */
object UnauthenticatedAction : Action

package app.account2

import flux.Action

/**
 * バーコード再発行の開始
 */
object StartRequestAction : Action

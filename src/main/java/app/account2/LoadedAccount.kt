/*
 * Wraps a nullable Account in a flux Action for dispatch.
 */
package app.account2

import flux.Action
import app.model.Account

data class LoadedAccount(
    val account: Account?,
) : Action

/*
 * Flux action wrapping a nullable Account, same shape as LoadedAccount.
 */
package app.account2

import flux.Action
import app.model.Account

data class RepublishedBarcode(
    val account: Account?,
) : Action

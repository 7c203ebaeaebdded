package account

import app.model.Account
import flux.Action

/**
 * Whether a member is signed in, with the stored account when one is.
 */
data class AccountAction(val isLoggedIn: Boolean, val account: Account?) : Action

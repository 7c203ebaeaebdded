/*
 * Holds the navigation login flag and account; getDefault gives the logged-out starting state with
 * no account.
 */
package jp.ralvebex.android.dailystyling.ui.main.view.internal

import app.model.Account

data class DotStNavigationState(
        val loggedIn: Boolean,
        val accountResponse: Account?
) {
    companion object {
        fun getDefault(): DotStNavigationState {
            return DotStNavigationState(false, null)
        }
    }

    override fun toString(): String {
        return "DotStNavigation(isLoggedIn=$loggedIn, accountResponse=$accountResponse)"
    }
}

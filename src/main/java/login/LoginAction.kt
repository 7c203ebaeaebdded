package login

import flux.Action

/**
 * Login requirements sent to the Q&A list store: whether the screen must ask for a login, and
 * whether the activity may be restored once the login is done.
 */
sealed class LoginAction : Action {

    data class RequireLoginAction(override val viewId: Int?, val loginRequired: Boolean) : LoginAction()

    data class RestoreActivityAction(override val viewId: Int?, val activityRestorable: Boolean) : LoginAction()
}

package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action

/**
 * Every action carries a nullable viewId. CheckPasswordComplete also carries the checked password
 * into the next state.
 */
sealed class MemberLeaveAction : Action {
    data class PostStart(override val viewId: Int?) : MemberLeaveAction()
    data class MemberLeaveComplete(override val viewId: Int?) : MemberLeaveAction()
    data class Error(override val viewId: Int?, val error: Throwable) : MemberLeaveAction()
    data class CheckPasswordComplete(override val viewId: Int?, val password: String) : MemberLeaveAction()
    data class Clear(override val viewId: Int?) : MemberLeaveAction()
}

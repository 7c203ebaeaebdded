/*
 * Defines the member-leave actions. Started, Confirmed, Completed, Failed and Reset carry a key
 * that each reducer compares with its store's extraTag, so an action changes only the store whose
 * tag matches. MemberLeaveStore registers one reducer for each of these five.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action

sealed class MemberLeaveAction : Action {
    data class Started(override val key: Any?) : MemberLeaveAction()
    /**
     * password is nullable here, unlike CheckPasswordComplete, and goes unchanged into the
     * CompleteCheckPassword situation.
     */
    data class Confirmed(override val key: Any?, val password: String?) : MemberLeaveAction()
    data class Completed(override val key: Any?) : MemberLeaveAction()
    data class Failed(override val key: Any?, val error: Throwable) : MemberLeaveAction()
    data class Reset(override val key: Any?) : MemberLeaveAction()

    /*
     * These carry a nullable viewId instead of a key. CheckPasswordComplete also carries the
     * checked password into the next state.
     */
    data class PostStart(override val viewId: Int?) : MemberLeaveAction()
    data class MemberLeaveComplete(override val viewId: Int?) : MemberLeaveAction()
    data class Error(override val viewId: Int?, val error: Throwable) : MemberLeaveAction()
    data class CheckPasswordComplete(override val viewId: Int?, val password: String) : MemberLeaveAction()
    data class Clear(override val viewId: Int?) : MemberLeaveAction()
}

package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action

/**
 * The key picks the store. Reducers ignore an action whose key differs from the store's extraTag.
 */
sealed class MemberLeaveAction : Action {
    data class Started(override val key: Any?) : MemberLeaveAction()
    data class Confirmed(override val key: Any?, val password: String?) : MemberLeaveAction()
    data class Completed(override val key: Any?) : MemberLeaveAction()
    data class Failed(override val key: Any?, val error: Throwable) : MemberLeaveAction()
    data class Reset(override val key: Any?) : MemberLeaveAction()
}

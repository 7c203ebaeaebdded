/*
 * Holds one situation for the member-leave screen; withSituation returns a new state instead of
 * changing this one, and the sealed cases list each step the screen can be in.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

data class MemberLeaveState(
    val situation: MemberLeaveSituation = MemberLeaveSituation.Idle
) {
    fun withSituation(situation: MemberLeaveSituation): MemberLeaveState = MemberLeaveState(situation)

    sealed class MemberLeaveSituation {
        object Idle : MemberLeaveSituation()
        object Sending : MemberLeaveSituation()
        data class Error(val error: Throwable) : MemberLeaveSituation()
        // The password may be null.
        data class CompleteCheckPassword(val password: String?) : MemberLeaveSituation()
        object Completed : MemberLeaveSituation()
    }
}

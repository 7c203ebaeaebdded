package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import account.AccountSession
import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class MemberLeaveActionCreator(
    private val memberId: Int,
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val accountRepository: AccountSession
) : DefaultLifecycleObserver {
    suspend fun confirmPassword(password: String?) {
        // memberId is the key on every action, so only the store tagged with it reacts.
        dispatcher.dispatch(MemberLeaveAction.Started(memberId))
        runCatching {
            dotStService.checkPassword(password)
        }.onSuccess {
            dispatcher.dispatch(MemberLeaveAction.Confirmed(memberId, password))
            // Reset follows straight after, returning the situation to Idle. Observers
            // must act on the Confirmed or Failed state when it is emitted.
            dispatcher.dispatch(MemberLeaveAction.Reset(memberId))
        }.onFailure { e ->
            dispatcher.dispatch(MemberLeaveAction.Failed(memberId, e))
            dispatcher.dispatch(MemberLeaveAction.Reset(memberId))
        }
    }

    suspend fun leave(password: String?) {
        dispatcher.dispatch(MemberLeaveAction.Started(memberId))
        runCatching {
            dotStService.leaveAccount(password.orEmpty())
        }.onSuccess {
            // Completed goes out before the session is cleared. Success sends no Reset, so the
            // store stays Completed.
            dispatcher.dispatch(MemberLeaveAction.Completed(memberId))
            accountRepository.clearSession()
        }.onFailure { e ->
            dispatcher.dispatch(MemberLeaveAction.Failed(memberId, e))
            dispatcher.dispatch(MemberLeaveAction.Reset(memberId))
        }
    }
}

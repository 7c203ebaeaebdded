/*
 * Handles MemberLeaveAction.Confirmed for this store's extraTag by moving to
 * CompleteCheckPassword, carrying the confirmed password, which may be null.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ConfirmedReducer(private val store: AbstractStore<MemberLeaveState>): (Action) -> Unit {
    override fun invoke(it: Action) {
        synchronized(store) {
            var newState = store.state
            when {
                it.key != store.extraTag -> Unit
                else -> {
                    // The cast holds because MemberLeaveStore registers this reducer only for
                    // Confirmed. Any other action type with a matching key would throw here.
                    it as MemberLeaveAction.Confirmed
                    newState = newState.withSituation(MemberLeaveState.MemberLeaveSituation.CompleteCheckPassword(it.password))
                }
            }

            store.updateState(newState)
        }
    }
}

/*
 * Handles MemberLeaveAction.Started for this store's extraTag by moving to Sending, the first step
 * of both the password check and the leave request.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class StartedReducer(private val store: AbstractStore<MemberLeaveState>): (Action) -> Unit {
    override fun invoke(it: Action) {
        synchronized(store) {
            var newState = store.state
            when {
                it.key != store.extraTag -> Unit
                else -> {
                    it as MemberLeaveAction.Started
                    newState = newState.withSituation(MemberLeaveState.MemberLeaveSituation.Sending)
                }
            }

            // updateState runs under the store lock even when the key differs.
            store.updateState(newState)
        }
    }
}

/*
 * Handles MemberLeaveAction.Completed by setting the situation to Completed, but only for actions
 * whose key equals the store's extraTag.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class CompletedReducer(private val store: AbstractStore<MemberLeaveState>): (Action) -> Unit {
    override fun invoke(it: Action) {
        synchronized(store) {
            var newState = store.state
            when {
                it.key != store.extraTag -> Unit
                else -> {
                    it as MemberLeaveAction.Completed
                    newState = newState.withSituation(MemberLeaveState.MemberLeaveSituation.Completed)
                }
            }

            // Runs for every action under the store lock. When the keys differ, the unchanged
            // state is passed back.
            store.updateState(newState)
        }
    }
}

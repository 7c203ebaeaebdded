/*
 * Handles MemberLeaveAction.Reset for this store's extraTag by returning the situation to Idle.
 * MemberLeaveActionCreator sends it right after Confirmed or Failed, but not after Completed.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class ResetReducer(private val store: AbstractStore<MemberLeaveState>): (Action) -> Unit {
    override fun invoke(it: Action) {
        synchronized(store) {
            var newState = store.state
            when {
                it.key != store.extraTag -> Unit
                else -> {
                    it as MemberLeaveAction.Reset
                    newState = newState.withSituation(MemberLeaveState.MemberLeaveSituation.Idle)
                }
            }

            store.updateState(newState)
        }
    }
}

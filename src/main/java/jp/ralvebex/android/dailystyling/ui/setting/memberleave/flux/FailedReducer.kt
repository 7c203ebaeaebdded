/*
 * Handles MemberLeaveAction.Failed for this store's extraTag by keeping its error in an Error
 * situation. The Reset that MemberLeaveActionCreator sends right after replaces it with Idle.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Action
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class FailedReducer(private val store: AbstractStore<MemberLeaveState>): (Action) -> Unit {
    override fun invoke(it: Action) {
        synchronized(store) {
            var newState = store.state
            when {
                it.key != store.extraTag -> Unit
                else -> {
                    it as MemberLeaveAction.Failed
                    newState = newState.withSituation(MemberLeaveState.MemberLeaveSituation.Error(it.error))
                }
            }

            store.updateState(newState)
        }
    }
}

/*
 * Keeps the member-leave screen state, starting from a default MemberLeaveState and passing viewId
 * to AbstractStore. Its reducers act only on actions whose key equals the store's extraTag.
 * MemberLeaveActionCreator's memberId must therefore match that tag for its Started, result and
 * Reset actions to take effect.
 */
package jp.ralvebex.android.dailystyling.ui.setting.memberleave.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class MemberLeaveStore(dispatcher: Dispatcher, viewId: Int) : AbstractStore<MemberLeaveState>(dispatcher, MemberLeaveState(), viewId) {
    init {
        // One reducer per action type, each disposed together with the store
        dispatcher.on(MemberLeaveAction.Started::class, StartedReducer(this)).addTo(disposables)
        dispatcher.on(MemberLeaveAction.Confirmed::class, ConfirmedReducer(this)).addTo(disposables)
        dispatcher.on(MemberLeaveAction.Completed::class, CompletedReducer(this)).addTo(disposables)
        dispatcher.on(MemberLeaveAction.Failed::class, FailedReducer(this)).addTo(disposables)
        dispatcher.on(MemberLeaveAction.Reset::class, ResetReducer(this)).addTo(disposables)
    }
}

/*
 * Holds the Master for one view: it takes a LoadAction's Master only when the action's viewId
 * equals its own.
 */
package jp.ralvebex.android.dailystyling.ui.master

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master.MasterState

class MasterStore(dispatcher: Dispatcher, viewId: Int) : AbstractStore<MasterState>(dispatcher, MasterState(), viewId) {
    init {
        dispatcher.register(MasterAction.LoadAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        MasterState((it as MasterAction.LoadAction).master)
                    } else {
                        // A load for another view still calls updateState, but with the unchanged
                        // state.
                        state
                    }
                )
            }
        }.addTo(disposables)
    }
}

/*
 * Holds the submission state for one screen. It starts idle and moves to Loading, Success with the
 * returned message, or Error with the cause as the matching actions arrive. Each handler changes
 * state only for actions whose viewId equals this store's; for any other action it passes the
 * current state back unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class TryOnApplyConfirmStore(
        dispatcher: Dispatcher,
        viewId: Int
) : AbstractStore<ApplyState>(dispatcher, ApplyState.idle, viewId) {
    init {
        dispatcher.register(TryOnApplyConfirmAction.ApplySucceeded::class) {
            // Locking keeps the viewId check and the state update together if actions are
            // dispatched from more than one thread.
            synchronized(this) {
                updateState(
                        when (it.viewId) {
                            viewId -> ApplyState.Success((it as TryOnApplyConfirmAction.ApplySucceeded).message)
                            else -> state
                        }
                )
            }
        }.addTo(disposables)

        dispatcher.register(TryOnApplyConfirmAction.ApplyStart::class) {
            synchronized(this) {
                updateState(
                        when (it.viewId) {
                            viewId -> ApplyState.Loading
                            else -> state
                        }
                )
            }
        }.addTo(disposables)

        dispatcher.register(TryOnApplyConfirmAction.ApplyFailed::class) {
            synchronized(this) {
                updateState(
                        when (it.viewId) {
                            viewId -> ApplyState.Error((it as TryOnApplyConfirmAction.ApplyFailed).throwable)
                            else -> state
                        }
                )
            }
        }.addTo(disposables)
    }
}

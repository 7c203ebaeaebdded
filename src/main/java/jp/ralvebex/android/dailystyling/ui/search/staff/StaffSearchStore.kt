/*
 * Holds the staff search state and moves it between loading, content and error as load actions
 * arrive. Each handler compares the action's viewId with extraTag and keeps the current state for
 * any other tag, so several stores on one dispatcher can each follow their own load. The store
 * starts in an empty content state, and each subscription goes into disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchAction.LoadErrorAction
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchAction.LoadStartAction
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchAction.LoadSuccessAction
import io.reactivex.rxkotlin.addTo

class StaffSearchStore(dispatcher: Dispatcher, extraTag: Int) :
    AbstractStore<StaffSearchState>(dispatcher, StaffSearchState.ContentState(), extraTag) {
    init {
        dispatcher.register(LoadStartAction::class) {
                // Reading the current state and storing the new one happen under the store's lock,
                // so handlers running at the same time cannot interleave between the check and the
                // update.
                synchronized(this) {
                    updateState(
                        state.let { s ->
                            if (it.viewId == extraTag) {
                                StaffSearchState.LoadingState
                            } else {
                                s
                            }
                        }
                    )
                }
            }.addTo(disposables)
        dispatcher.register(LoadSuccessAction::class) {
                synchronized(this) {
                    updateState(
                        state.let { s ->
                            if (it.viewId == extraTag) {
                                // A success with a null response still yields a content state,
                                // carrying null.
                                StaffSearchState.ContentState(it.response)
                            } else {
                                s
                            }
                        }
                    )
                }
            }.addTo(disposables)
        dispatcher.register(LoadErrorAction::class) {
                synchronized(this) {
                    updateState(
                        state.let { s ->
                            if (it.viewId == extraTag) {
                                StaffSearchState.ErrorState(it.error)
                            } else {
                                s
                            }
                        }
                    )
                }
            }.addTo(disposables)
    }
}

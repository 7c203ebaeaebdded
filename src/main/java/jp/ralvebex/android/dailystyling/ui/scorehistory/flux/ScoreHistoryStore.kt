/*
 * Turns score history actions into new ScoreHistoryState values through AbstractStore.updateState,
 * with one dispatcher handler for each action type. Each handler builds its copy from the current
 * state while holding a lock on this, so a read of the state and the update that follows happen
 * together. The handler registrations are added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.scorehistory.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rxutil.Disposables

class ScoreHistoryStore(dispatcher: Dispatcher) : AbstractStore<ScoreHistoryState>(dispatcher, ScoreHistoryState.initialState(), null) {

    init {
        Disposables.add(
                dispatcher.register(ScoreHistoryAction.StartAction::class) {
                    // Clearing the error here means a retry starts without the old failure, while
                    // the loaded entries and page are kept.
                    synchronized(this) {
                        updateState(
                                state.copy(
                                        loading = true,
                                        error = null
                                )
                        )
                    }
                },
                disposables
        )
        Disposables.add(
                dispatcher.register(ScoreHistoryAction.LoadComplete::class) {
                    synchronized(this) {
                        val action = it as ScoreHistoryAction.LoadComplete
                        // New entries are appended, not replaced: with 20 entries from page 1 and
                        // 20 from page 2, the list holds 40, so each page should be loaded only
                        // once.
                        updateState(
                                state.copy(
                                        loading = false,
                                        page = action.page,
                                        scoreHistoriesCount = action.scoreHistoriesCount,
                                        scoreHistories = state.scoreHistories + action.scoreHistories
                                )
                        )
                    }
                },
                disposables
        )
        Disposables.add(
                dispatcher.register(ScoreHistoryAction.Error::class) {
                    synchronized(this) {
                        val action = it as ScoreHistoryAction.Error
                        // Only loading and error change, so the previously loaded entries, page
                        // and count are kept.
                        updateState(
                                state.copy(
                                        loading = false,
                                        error = action.error
                                )
                        )
                    }
                },
                disposables
        )
    }
}

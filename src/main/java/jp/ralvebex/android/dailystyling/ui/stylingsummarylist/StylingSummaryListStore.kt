/*
 * Keeps the styling summary list state for one screen by reacting to three load actions from the
 * dispatcher. A start turns the state into Loading and keeps the current rows. A success appends
 * the new page to the rows and takes its count and page number. An error replaces everything with
 * an Error. Each handler reads the state, builds the next one and writes it back, and each
 * subscription goes into disposables so they can all be disposed together.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListAction.LoadErrorAction
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListAction.LoadStartAction
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListAction.LoadSuccessAction
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListState.Error
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListState.Loading
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListState.Standard
import io.reactivex.rxkotlin.addTo

/**
 * Starts as an empty Standard state. Each handler ignores actions whose viewId differs from extraTag,
 * so stores sharing a dispatcher do not affect each other.
 */
class StylingSummaryListStore(dispatcher: Dispatcher, viewId: Int) :
    AbstractStore<StylingSummaryListState>(dispatcher, Standard(), viewId) {
    /**
     * Every handler locks on the store, so the read of state and the write of the next state
     * cannot interleave with another handler on a different thread, and an appended page is not
     * lost.
     */
    init {
        (dispatcher.register(LoadStartAction::class) { action ->
                synchronized(this@StylingSummaryListStore) {
                    var newState = state
                    // Only actions addressed to this view change the state
                    if (action.viewId == extraTag) {
                        // The rows, count and page are copied, so the list keeps showing what was
                        // loaded while the next page is fetched.
                        newState = Loading(newState.stylingSummaries, newState.count, newState.currentPage)
                    }
                    state = newState
                }
            }).addTo(disposables)

        (dispatcher.register(LoadSuccessAction::class) { action ->
                synchronized(this@StylingSummaryListStore) {
                    var newState = state
                    if (action.viewId == extraTag) {
                        val success = action as LoadSuccessAction
                        // Pages accumulate rather than replace. For example, with 20 rows from
                        // page 1 and a count of 45, a page 2 success with 20 rows gives 40 rows,
                        // count 45 and currentPage 2. A null list counts as empty here.
                        newState = Standard(
                            stylingSummaries = (newState.stylingSummaries ?: emptyList()) + success.staffStylingSummariesResponse.stylingSummaries,
                            count = success.staffStylingSummariesResponse.count,
                            currentPage = success.page
                        )
                    }
                    state = newState
                }
            }).addTo(disposables)

        (dispatcher.register(LoadErrorAction::class) { action ->
                synchronized(this@StylingSummaryListStore) {
                    var newState = state
                    if (action.viewId == extraTag) {
                        // The defaults drop the loaded rows (null list, count 0, page 1), so a
                        // later start and success begin again from an empty list.
                        newState = Error(error = (action as LoadErrorAction).error)
                    }
                    state = newState
                }
            }).addTo(disposables)
    }
}

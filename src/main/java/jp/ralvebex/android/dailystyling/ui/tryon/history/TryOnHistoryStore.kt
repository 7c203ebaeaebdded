/*
 * Holds the try-on history screen's state and moves it between loading, loaded, empty, error,
 * cancellation and not-logged-in forms as TryOnHistoryActions are dispatched. The init block
 * registers one handler per action type, and each builds the next state from the current one.
 * Across these states, page holds the next page to request, count the total from the latest
 * response, and tryons the items gathered so far. Each subscription is added to disposables so
 * they can be disposed together.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * extraTag is the view id this store answers to; an action whose viewId is null never equals it.
 */
class TryOnHistoryStore(
    dispatcher: Dispatcher,
    extraTag: Int
) : AbstractStore<HistoriesState>(dispatcher, HistoriesState.fromInitializing(), extraTag) {
    init {
        // Each handler only changes the state for actions aimed at this store's view.
        dispatcher.on(
            TryOnHistoryAction.GetHistoriesStart::class
        ) {
            // The state is read and the new one written under one lock, so two handlers cannot
            // both start from the same old state and lose an update.
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        val action = it as TryOnHistoryAction.GetHistoriesStart
                        // Loading keeps count and tryons so the list already held stays while the
                        // page is fetched; page becomes the page being requested.
                        HistoriesState.HistoriesLoading(
                            page = action.page,
                            count = s.count,
                            tryons = s.tryons
                        )
                    }
                    else -> s
                }
                // Actions for other views still reach updateState, with the current state passed
                // back unchanged.
                updateState(ns)
            }
        }.addTo(disposables)

        dispatcher.on(
            TryOnHistoryAction.GetHistoriesSucceeded::class
        ) {
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        val action = it as TryOnHistoryAction.GetHistoriesSucceeded
                        // The stored page is the next one to ask for: if page 2 returns 10 items
                        // while 20 are held, the state becomes Standard with 30 items and page 3.
                        when (action.page) {
                            // Page 1 starts a fresh list, replacing whatever was held before
                            // rather than appending to it.
                            1L -> {
                                // An empty first page gives Empty with count 0 and page left at 1
                                // instead of being incremented.
                                if (action.response.tryons.isEmpty()) {
                                    HistoriesState.Empty(
                                        page = action.page,
                                        count = 0
                                    )
                                } else {
                                    HistoriesState.Standard(
                                        page = action.page + 1,
                                        count = action.response.count,
                                        tryons = action.response.tryons
                                    )
                                }
                            }
                            else -> HistoriesState.Standard(
                                page = action.page + 1,
                                count = action.response.count,
                                tryons = s.tryons + action.response.tryons
                            )
                        }
                    }
                    else -> s
                }
                updateState(ns)
            }
        }.addTo(disposables)

        dispatcher.on(
            TryOnHistoryAction.GetHistoriesFailed::class
        ) {
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        val action = it as TryOnHistoryAction.GetHistoriesFailed
                        // On failure, page, count and tryons are kept, so the page to request is
                        // unchanged and the items already loaded remain.
                        HistoriesState.HistoriesError(
                            page = state.page,
                            count = state.count,
                            tryons = state.tryons,
                            error = action.error
                        )
                    }
                    else -> s
                }
                updateState(ns)
            }
        }.addTo(disposables)

        dispatcher.on(
            TryOnHistoryAction.CancelStart::class
        ) {
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        it as TryOnHistoryAction.CancelStart
                        // Cancellation states carry the list through unchanged; only the kind of
                        // state marks the cancel as in progress.
                        HistoriesState.CancellationLoading(
                            page = s.page,
                            count = s.count,
                            tryons = s.tryons
                        )
                    }
                    else -> s
                }
                updateState(ns)
            }
        }.addTo(disposables)

        dispatcher.on(
            TryOnHistoryAction.CancelSucceeded::class
        ) {
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        val action = it as TryOnHistoryAction.CancelSucceeded
                        // The message from the action is stored on the state alongside the
                        // unchanged page, count and list.
                        HistoriesState.CancellationSucceeded(
                            page = state.page,
                            count = state.count,
                            tryons = state.tryons,
                            message = action.message
                        )
                    }
                    else -> s
                }
                updateState(ns)
            }
        }.addTo(disposables)

        dispatcher.on(
            TryOnHistoryAction.CancelFailed::class
        ) {
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        val action = it as TryOnHistoryAction.CancelFailed
                        // The cancel error is kept with the unchanged list, as in the load-failure
                        // case.
                        HistoriesState.CancellationError(
                            page = state.page,
                            count = state.count,
                            tryons = state.tryons,
                            error = action.error
                        )
                    }
                    else -> s
                }
                updateState(ns)
            }
        }.addTo(disposables)

        dispatcher.on(
            TryOnHistoryAction.ShowPromoteLoginMessage::class
        ) {
            synchronized(this) {
                val s = state
                val ns = when {
                    it.viewId == this.extraTag -> {
                        it as TryOnHistoryAction.ShowPromoteLoginMessage
                        // A login prompt keeps page, count and tryons, switching only the kind of
                        // state to NotLogin.
                        HistoriesState.NotLogin(
                            page = s.page,
                            count = s.count,
                            tryons = s.tryons
                        )
                    }
                    else -> s
                }
                updateState(ns)
            }
        }.addTo(disposables)
    }
}

/*
 * Holds the review list for one post-history screen and turns ReviewAction events from the
 * dispatcher into ReviewListState values. Each handler is registered in init, runs under a lock on
 * the store, and reacts only when the action's viewId equals extraTag. The state starts as
 * Standard on page 1 with an empty list and a null count. Every subscription is added to
 * disposables.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class PostHistoryReviewStore(dispatcher: Dispatcher, userId: Int) :
    AbstractStore<ReviewListState>(dispatcher, ReviewListState.Standard(1, emptyList(), null), userId) {

    init {
        // The lock covers both reading state and setting the new one, so two handlers cannot both
        // build on the same old state. Loading keeps the page, reviews and count, so nothing
        // already loaded is dropped while fetching.
        dispatcher.register(ReviewAction.LoadStart::class) { action ->
            synchronized(this@PostHistoryReviewStore) {
                updateState(
                    if (action.viewId == extraTag) {
                        ReviewListState.Loading(state.page, state.reviews, state.count)
                    } else {
                        // An action for another view passes the current state to updateState
                        // unchanged.
                        state
                    }
                )
            }
        }.addTo(disposables)

        // The new page is the one to request next. For example, after page 3 arrives, state.page
        // becomes 4, and count is replaced by the response's count.
        dispatcher.register(ReviewAction.LoadComplete::class) { action ->
            synchronized(this@PostHistoryReviewStore) {
                updateState(
                    if (action.viewId == extraTag) {
                        // Append the loaded page to the reviews already shown
                        ReviewListState.Standard(
                            action.page + 1,
                            state.reviews + action.response.reviews,
                            action.response.count
                        )
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        // Replaces the list rather than appending, and sets page to 2, the page after the refreshed first page.
        dispatcher.register(ReviewAction.RefreshReview::class) { action ->
            synchronized(this@PostHistoryReviewStore) {
                updateState(
                    if (action.viewId == extraTag) {
                        ReviewListState.Standard(
                            page = 2,
                            reviews = action.response.reviews,
                            count = action.response.count
                        )
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        // Error keeps the page, reviews and count and attaches the thrown error.
        dispatcher.register(ReviewAction.LoadError::class) { action ->
            synchronized(this@PostHistoryReviewStore) {
                updateState(
                    if (action.viewId == extraTag) {
                        ReviewListState.Error(state.page, state.reviews, action.error, state.count)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        // Page, reviews and count stay as they are, and only the message is added.
        dispatcher.register(ReviewAction.CompleteDeleteReview::class) { action ->
            synchronized(this@PostHistoryReviewStore) {
                updateState(
                    if (action.viewId == extraTag) {
                        ReviewListState.Standard(state.page, state.reviews, state.count, action.message)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        // DeleteError keeps the current list and count and carries the failure message.
        dispatcher.register(ReviewAction.ErrorDeleteReview::class) { action ->
            synchronized(this@PostHistoryReviewStore) {
                updateState(
                    if (action.viewId == extraTag) {
                        ReviewListState.DeleteError(state.page, state.reviews, state.count, action.message)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)
    }
}

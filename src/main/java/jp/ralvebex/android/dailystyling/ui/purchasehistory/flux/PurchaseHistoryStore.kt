/*
 * Reduces dispatched purchase-history actions into one PurchaseHistoryState by subscribing a
 * handler per action class at construction. Each handler copies the current state with a few
 * fields changed and passes it to updateState, so fields it does not touch carry over. Refresh and
 * LoadNextPage raise isLoading, and the result actions lower it. Each subscription is added to
 * disposables.
 */
package jp.ralvebex.android.dailystyling.ui.purchasehistory.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.LoadComplete
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.LoadFailed
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.LoadNextPage
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.LoadReviewCheckError
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.LoadReviewCheckSuccess
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.LoggedOut
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.Refresh
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryAction.Reset
import io.reactivex.rxkotlin.addTo

class PurchaseHistoryStore(dispatcher: Dispatcher) :
    AbstractStore<PurchaseHistoryState>(
        dispatcher = dispatcher,
        initialState = PurchaseHistoryState.createDefault()
    ) {

    init {
        // Every reducer reads and replaces the state while holding the store's lock.
        dispatcher.subscribe(Refresh::class) {
            synchronized(this) {
                // Clears any previous error before loading again, but keeps histories, nextPage
                // and count, so a following LoadComplete appends to them.
                updateState(
                    state.copy(
                        error = null,
                        isLoading = true
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(LoadComplete::class) {
            synchronized(this) {
                val action = it as LoadComplete
                // Pages accumulate: each LoadComplete appends its results without de-duplication,
                // so the same page delivered twice appears twice.
                val histories = (state.histories + action.response.results).toList()
                // hasNext compares rows held with the server total: 20 held plus 20 from page 2,
                // against a count of 55, gives 40 < 55, so hasNext is true and nextPage becomes 3.
                // A successful load also marks the user logged in, and error is left as it was.
                updateState(
                    state.copy(
                        histories = histories,
                        isLoading = false,
                        isLoggedIn = true,
                        nextPage = action.page + 1,
                        hasNext = histories.size < action.response.count,
                        count = action.response.count
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(LoadFailed::class) {
            synchronized(this) {
                val action = it as LoadFailed
                // nextPage is unchanged, so the page that failed is still the next one requested.
                updateState(
                    state.copy(
                        isLoading = false,
                        error = action.error
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(LoggedOut::class) {
            synchronized(this) {
                // Only the login and loading flags change; histories already loaded stay in the
                // state.
                updateState(
                    state.copy(
                        isLoading = false,
                        isLoggedIn = false
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(LoadNextPage::class) {
            synchronized(this) {
                // Only raises isLoading; unlike Refresh, a previous error is left in place.
                updateState(
                    state.copy(
                        isLoading = true
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(LoadReviewCheckSuccess::class) {
            synchronized(this) {
                val action = it as LoadReviewCheckSuccess
                // The order and SKU pair stays set until Reset clears it.
                updateState(
                    state.copy(
                        isLoading = false,
                        reviewTransitionParams = Pair(action.order, action.orderSku)
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(LoadReviewCheckError::class) {
            synchronized(this) {
                val action = it as LoadReviewCheckError
                // reviewCheckError likewise persists until Reset.
                updateState(
                    state.copy(
                        isLoading = false,
                        reviewCheckError = action.error
                    )
                )
            }
        }.addTo(disposables)
        dispatcher.subscribe(Reset::class) {
            synchronized(this) {
                // Clears only the review-check results, leaving histories, paging and flags
                // untouched.
                updateState(
                    state.copy(
                        reviewTransitionParams = null,
                        reviewCheckError = null
                    )
                )
            }
        }.addTo(disposables)
    }
}

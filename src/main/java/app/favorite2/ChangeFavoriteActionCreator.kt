/*
 * Turns favorites operations into flux actions: each public method dispatches a state action, and
 * the request methods then call DailyStylingApi and dispatch the result or error on the main
 * scheduler. Every subscription goes into one CompositeDisposable, so initDisposables must run
 * before any request method, and dispose ends them all. addFavorite and removeAllFavorites first
 * publish the login state and stop when no account exists.
 */
package app.favorite2

import androidscheduler.SchedulerPair
import flux.Dispatcher
import app.ext.Logger
import app.model.DeleteFavoriteItemRequest
import account.AccountSession
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemDeleteResult

class ChangeFavoriteActionCreator(
        private val dispatcher: Dispatcher,
        private val accountRepository: AccountSession,
        private val dotStService: DailyStylingApi,
        private val mySchedulers: SchedulerPair
) {
    /**
     * Being lateinit, any request method called before initDisposables throws
     * UninitializedPropertyAccessException at addTo.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    private val logger = Logger("ChangeFavoriteActionCreator")

    fun loadFavorite(page: Int) {
        dispatcher.dispatch(StartState(false))
        // Both outcomes end as actions: a page of items becomes ItemsLoaded, while the error is
        // passed as ItemDetailLoaded.
        dotStService.getFavoriteItems(page)
                .observeOn(mySchedulers.mainScheduler)
                .subscribe(
                        { dispatcher.dispatch(ItemsLoaded(it)) },
                        { dispatcher.dispatch(ItemDetailLoaded(it)) }
                ).addTo(compositeDisposable)
    }

    fun removeFavorite(itemCode: String, skuItemCode: String?) {
        dispatcher.dispatch(LoadingState())
        dotStService.deleteFavoriteItems(DeleteFavoriteItemRequest(itemCode, skuItemCode))
                .observeOn(mySchedulers.mainScheduler)
                .subscribe(
                        {
                            // On success the codes are echoed back, so the receiver of the action
                            // can tell which item was deleted.
                            dispatcher.dispatch(
                                    SetDeleteState(FavoriteItemDeleteResult.SUCCESS, itemCode, skuItemCode)
                            )
                        },
                        {
                            // Failure carries no codes, only the FAILED result.
                            dispatcher.dispatch(
                                    SetDeleteState(FavoriteItemDeleteResult.FAILED, null, null)
                            )
                        }
                ).addTo(compositeDisposable)
    }

    fun addFavorite() {
        // With no account, only LoggedInState(false) is dispatched and no request starts.
        if (!checkLoggedIn()) return

        dispatcher.dispatch(StartState(true))
        dotStService.getFavoriteItems(1)
                .observeOn(mySchedulers.mainScheduler)
                .subscribe(
                        { dispatcher.dispatch(ItemsLoaded(it)) },
                        { dispatcher.dispatch(ItemDetailLoaded(it)) }
                ).addTo(compositeDisposable)
    }

    fun removeAllFavorites() {
        if (!checkLoggedIn()) return

        dispatcher.dispatch(ErrorState())
        dotStService.getFavoriteItems(1)
                .observeOn(mySchedulers.mainScheduler)
                .subscribe(
                        { dispatcher.dispatch(ItemsAdded(it)) },
                        { dispatcher.dispatch(ItemDetailLoaded(it)) }
                ).addTo(compositeDisposable)
    }

    fun setLoading(value: Boolean) {
        dispatcher.dispatch(FromDetailState(value))
    }

    fun dispose() {
        // A disposed CompositeDisposable disposes anything added later at once, so initDisposables
        // must run again before new requests.
        compositeDisposable.dispose()
    }

    fun resetDeleteState() {
        dispatcher.dispatch(
                SetDeleteState(FavoriteItemDeleteResult.NONE, null, null)
        )
    }

    fun initDisposables() {
        compositeDisposable = CompositeDisposable()
    }

    fun resetState() {
        dispatcher.dispatch(EmptyState())
    }

    // Publishes the current login state before returning it
    private fun checkLoggedIn(): Boolean {
        val isLoggedIn = accountRepository.hasAccount()
        dispatcher.dispatch(LoggedInState(isLoggedIn))
        return isLoggedIn
    }
}

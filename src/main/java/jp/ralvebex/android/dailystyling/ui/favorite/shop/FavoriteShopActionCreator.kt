/*
 * Turns screen requests into actions sent to the dispatcher. Loading, refreshing and deleting go
 * through the API, and removing a shop only filters the list on the device. API results are
 * observed on the main scheduler, so the result actions are dispatched there. Loading and
 * refreshing check login first, and each subscription is added to one shared CompositeDisposable.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.shop

import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import account.AccountSession
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import app.model.PostFavoriteStoreRequest
import app.favorite.di.FavoriteShop
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FavoriteShopActionCreator(
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession,
    private val dispatcher: Dispatcher
) {

    /**
     * Holds the subscriptions made by deleteShop, loadFavoriteStores and refreshFavoriteStores.
     */
    private val disposables = CompositeDisposable()

    // Dispatches the current login state and returns it.
    private fun dispatchLoggedIn(): Boolean {
        val loggedIn = accountRepository.hasAccount()
        dispatcher.dispatch(FavoriteShopAction.LoggedIn(loggedIn))
        return loggedIn
    }

    /**
     * Sets the delete result back to NONE with a null shop code.
     */
    fun resetDeleteState() =
        dispatcher.dispatch(FavoriteShopAction.SetDeleteState(FavoriteStoreResult.NONE, null))

    fun resetState() {
        dispatcher.dispatch(FavoriteShopAction.Reset())
    }

    fun deleteShop(storeCode: String) {
        // ignoreElement drops the response body, so only success or failure matters here. A
        // success carries storeCode so a reader knows which shop went, and a failure carries null.
        dotStService
            .deleteFavoriteStore(PostFavoriteStoreRequest(null, storeCode))
            .ignoreElement()
            .observeOn(mySchedulers.mainScheduler)
            .doOnSubscribe { dispatcher.dispatch(FavoriteShopAction.LoadingFavoriteStoresStart(true)) }
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(
                        FavoriteShopAction.SetDeleteState(
                            FavoriteStoreResult.DELETE_FAILED,
                            null
                        )
                    )
                },
                onComplete = {
                    dispatcher.dispatch(
                        FavoriteShopAction.SetDeleteState(
                            FavoriteStoreResult.DELETE_SUCCESS,
                            storeCode
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    fun dispatchFromShopDetail(fromShopDetail: Boolean) {
        dispatcher.dispatch(FavoriteShopAction.FromShopDetail(fromShopDetail))
    }

    fun loadFavoriteStores() {
        // When logged out, LoggedIn(false) is still dispatched, but no request is made and no
        // loading action follows.
        if (!dispatchLoggedIn()) return

        dotStService.getAccountFavoriteStores()
            .observeOn(mySchedulers.mainScheduler)
            .doOnSubscribe { dispatcher.dispatch(FavoriteShopAction.LoadingFavoriteStoresStart(true)) }
            .subscribeBy(
                onSuccess = {
                    dispatcher.dispatch(FavoriteShopAction.LoadingFavoriteStoresComplete(it))
                },
                onError = {
                    dispatcher.dispatch(FavoriteShopAction.LoadingFavoriteStoresFailed(it))
                }
            )
            .addTo(disposables)
    }

    fun refreshFavoriteStores() {
        if (!dispatchLoggedIn()) return

        // RefreshStart is dispatched right away instead of LoadingFavoriteStoresStart. A failed
        // refresh sends the same LoadingFavoriteStoresFailed as a failed load.
        dispatcher.dispatch(FavoriteShopAction.RefreshStart())

        dotStService.getAccountFavoriteStores()
            .observeOn(mySchedulers.mainScheduler)
            .subscribe(
                { dispatcher.dispatch(FavoriteShopAction.RefreshComplete(it)) },
                { dispatcher.dispatch(FavoriteShopAction.LoadingFavoriteStoresFailed(it)) }
            )
            .addTo(disposables)
    }

    fun removeShop(deleteShopCode: String, count: Long, list: List<FavoriteShop>) {
        // No request is made here. Every item whose code equals deleteShopCode is filtered out.
        // For example, with count 5 and five items of which one matches, this dispatches 4 and the
        // four remaining items.
        val remakeItems = list.filter { deleteShopCode != it.code }

        dispatcher.dispatch(FavoriteShopAction.RemakeComplete(count - 1, remakeItems))
    }
}

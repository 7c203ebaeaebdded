/*
 * Holds the favorite-shop screen state and changes it only in response to dispatched
 * FavoriteShopAction events. The init block registers one handler per action class. Each handler
 * copies the current state with a few fields changed and passes the copy to updateState. Load and
 * refresh actions raise a flag when they start; when they complete, the response results are
 * mapped into FavoriteShop rows and its count is stored. Other actions record an error, the login
 * flag, the shop-detail flag or the delete snackbar status.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.shop

import app.favorite.di.FavoriteShop
import app.favorite.di.FavoriteShopState
import app.model.FavoriteStoresResponse
import app.pricing.StoreDateUtils
import flux.Dispatcher
import java.util.Date
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * Starts from a default FavoriteShopState(), and every later state is a copy of the previous one.
 */
class FavoriteShopStore(dispatcher: Dispatcher) :
    AbstractStore<FavoriteShopState>(dispatcher, FavoriteShopState()) {
    /**
     * Empty results give an empty list, and a null storeGenres becomes an empty genre list.
     * isEventInProgress is checked against the time of mapping, so mapping the same response later can
     * flip that flag.
     */
    private fun mapShops(response: FavoriteStoresResponse): List<FavoriteShop> {
        return response.results.map {
            // Date() is evaluated once for each shop, so shops in the same list are checked
            // against slightly different instants.
            FavoriteShop(
                code = it.code,
                brandName = it.brand.name,
                isNew = it.isNew,
                isEventInProgress = StoreDateUtils.isEventInProgress(
                    it, Date()
                ),
                storeName = it.name,
                storeGenres = it.storeGenres?.map { genre -> genre.name } ?: listOf()
            )
        }
    }

    /**
     * Each registration returns a Disposable that addTo puts into disposables, so disposing that
     * collection detaches these handlers.
     */
    init {
        dispatcher.register(FavoriteShopAction.LoadingFavoriteStoresStart::class) {
            // Reading state and writing its copy happen inside one block on the same monitor, so
            // two handlers that lock it cannot interleave and drop each other's changes.
            synchronized(this) {
                // Only isLoading changes here, so shops and count keep their previous values until
                // a completion action replaces them.
                updateState(state.copy(isLoading = true))
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.LoadingFavoriteStoresComplete::class) {
            synchronized(this) {
                // The cast depends on register delivering only instances of the class it was
                // registered with.
                val action = it as FavoriteShopAction.LoadingFavoriteStoresComplete
                // count comes from response.count rather than shops.size, so the two can differ.
                // The shop list is replaced entirely, and error is left as it was.
                updateState(
                    state.copy(
                        isLoading = false,
                        count = action.response.count,
                        shops = mapShops(action.response)
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.LoadingFavoriteStoresFailed::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.LoadingFavoriteStoresFailed
                // Earlier shops stay in state, and the error remains set until a Reset action
                // clears it.
                updateState(state.copy(isLoading = false, error = action.throwable))
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.FromShopDetail::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.FromShopDetail
                updateState(state.copy(fromShopDetail = action.fromShopDetail))
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.LoggedIn::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.LoggedIn
                updateState(state.copy(isLoggedIn = action.isLoggedIn))
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.LoadingFavoriteStoresComplete::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.LoadingFavoriteStoresComplete
                updateState(
                    state.copy(
                        isLoading = false,
                        count = action.response.count,
                        shops = mapShops(action.response)
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.LoadingFavoriteStoresFailed::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.LoadingFavoriteStoresFailed
                // This handler also clears isRefreshing, so the failure ends both the loading flag
                // and the refreshing flag.
                updateState(
                    state.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = action.throwable
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.RefreshStart::class) {
            synchronized(this) {
                // Sets isRefreshing instead of isLoading, which keeps a refresh separate from a
                // first load.
                updateState(state.copy(isRefreshing = true))
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.RefreshComplete::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.RefreshComplete
                // isLoading is left unchanged; only the refresh flag and the data are updated.
                updateState(
                    state.copy(
                        isRefreshing = false,
                        count = action.response.count,
                        shops = mapShops(action.response)
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.Reset::class) {
            synchronized(this) {
                // Only error is cleared, and every other field keeps its value.
                updateState(
                    state.copy(
                        error = null
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.SetDeleteState::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.SetDeleteState
                // isLoading is cleared together with the snackbar status and the code of the shop
                // being deleted.
                updateState(
                    state.copy(
                        isLoading = false,
                        snackBarStatus = action.deleteState,
                        deleteShopCode = action.deleteShopCode
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.FromShopDetail::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.FromShopDetail
                updateState(state.copy(fromShopDetail = action.fromShopDetail))
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteShopAction.RemakeComplete::class) {
            synchronized(this) {
                val action = it as FavoriteShopAction.RemakeComplete
                // The items are stored as they are given, without mapShops, so isEventInProgress
                // is not recomputed here.
                updateState(state.copy(count = action.count, shops = action.items))
            }
        }.addTo(disposables)
    }

}

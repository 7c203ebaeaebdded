/*
 * Keeps a BrandWebStoreState for one view. Its init subscribes to the four BrandWebStore actions,
 * and each handler goes through reduce, which applies the change only when the viewIds match. The
 * subscriptions are added to disposables, so their lifetime follows the store's.
 */
package jp.ralvebex.android.dailystyling.ui.brandwebstore

import app.brandwebstore.BrandWebStoreViewModel
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

/**
 * Reduces the BrandWebStore actions that carry this store's viewId; actions of other views leave the
 * state as it is.
 */
class BrandWebStoreStore(dispatcher: Dispatcher, viewId: Int) : AbstractStore<BrandWebStoreState>(dispatcher, BrandWebStoreState(), viewId) {
    init {
        dispatcher.subscribe(BrandWebStoreAction.LoadStart::class) { reduce(it) { copy(isLoading = true) } }.addTo(disposables)
        dispatcher.subscribe(BrandWebStoreAction.LoadComplete::class) {
            // LoadComplete builds a new state, so isLoading and error return to their defaults of
            // false and null.
            reduce(it) { BrandWebStoreState(items = it.response.subBrands.map(::BrandWebStoreViewModel)) }
        }.addTo(disposables)
        dispatcher.subscribe(BrandWebStoreAction.LoadError::class) { reduce(it) { copy(isLoading = false, error = it.error) } }.addTo(disposables)
        dispatcher.subscribe(BrandWebStoreAction.ClearError::class) { reduce(it) { copy(error = null) } }.addTo(disposables)
    }

    private fun reduce(action: BrandWebStoreAction, next: BrandWebStoreState.() -> BrandWebStoreState) {
        if (action.viewId != viewId) return
        // The lock keeps two actions that arrive at once from both reading the same old state.
        synchronized(this) { updateState(state.next()) }
    }
}

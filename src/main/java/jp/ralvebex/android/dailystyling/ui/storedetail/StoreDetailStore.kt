/*
 * Holds the store-detail state for one store code, starting from a default StoreDetailState, and
 * wires each action type to the handler that updates it. Every handler receives this store, reads
 * its state and writes a new copy through updateState while locking on the store, so concurrent
 * handlers cannot interleave their read and write. Only StoreLoadedAction and LoadError are
 * filtered by storeCode; the other eight actions apply whatever code they relate to.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import app.storedetail.AddFavoriteAction
import app.storedetail.DeleteSuccessAction
import app.storedetail.LoadError
import app.storedetail.RegisterSuccessAction
import app.storedetail.RemoveFavoriteAction
import app.storedetail.SetFavoriteStoreSnackBarDisplayStatus
import app.storedetail.StoreDetailIndexProviderPrimary
import app.storedetail.StoreDetailIndexProviderSecondary
import app.storedetail.StoreDetailLoadedAction
import app.storedetail.StoreDetailState
import app.storedetail.StoreLoadedAction
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class StoreDetailStore(
    dispatcher: Dispatcher,
    storeCode: String
) : AbstractStore<StoreDetailState>(
    dispatcher,
    StoreDetailState()
) {
    init {
        // addTo puts each subscription into disposables, so disposing that composite cancels all
        // ten.
        dispatcher.subscribe(StoreLoadedAction::class, StoreCodeMatchHandler(this, storeCode)).addTo(disposables)
        dispatcher.subscribe(StoreDetailLoadedAction::class, StoreDetailLoadedHandler(this)).addTo(disposables)
        dispatcher.subscribe(LoadError::class, ReviewLoadedHandler(this, storeCode)).addTo(disposables)
        dispatcher.subscribe(RegisterSuccessAction::class, RegisterSuccessHandler(this)).addTo(disposables)
        dispatcher.subscribe(DeleteSuccessAction::class, DeleteSuccessHandler(this)).addTo(disposables)
        dispatcher.subscribe(AddFavoriteAction::class, AddFavoriteHandler(this)).addTo(disposables)
        dispatcher.subscribe(RemoveFavoriteAction::class, RemoveFavoriteHandler(this)).addTo(disposables)
        dispatcher.subscribe(SetFavoriteStoreSnackBarDisplayStatus::class, ErrorHandler(this)).addTo(disposables)
        dispatcher.subscribe(StoreDetailIndexProviderSecondary::class, ResetHandler(this)).addTo(disposables)
        dispatcher.subscribe(StoreDetailIndexProviderPrimary::class, ClearLoadingHandler(this)).addTo(disposables)
    }
}

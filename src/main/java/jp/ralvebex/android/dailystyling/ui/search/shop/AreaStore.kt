/*
 * Keeps the state of a paged store search that can filter by area or prefecture and by brands, and
 * marks which stores are favorites. Actions from the dispatcher each copy the immutable State and
 * pass the copy to updateState. The filter actions change only condition. A ToggleFlagAction with
 * isReset copies condition into requestingCondition, and each LoadStoreListAction then appends a
 * page and stores the key for the next one. Favorite actions flip flags on rows already loaded and
 * set the snack bar status, which SetFavoriteSnackBarStatusAction and ResetSelectionAction also
 * change.
 */
package jp.ralvebex.android.dailystyling.ui.search.shop

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import io.reactivex.rxkotlin.addTo
import app.storefilter.ClearSelectionAction
import app.storefilter.StoreDpo
import app.storefilter.LoadStoreListAction
import app.storefilter.MarkDeletedAction
import app.storefilter.MarkRegisteredAction
import app.storefilter.RequestingCondition
import app.storefilter.ResetSelectionAction
import app.storefilter.State
import app.storefilter.SetAreaAction
import app.storefilter.SetBrandsAction
import app.storefilter.SetFavoriteSnackBarStatusAction
import app.storefilter.SetLoadingAction
import app.storefilter.SetPrefectureAction
import app.storefilter.ToggleFlagAction
import app.storefilter.UpdateErrorAction

/**
 * Starts from a default State(), and addTo collects each registration in disposables so they can
 * be disposed of together.
 */
class AreaStore(dispatcher: Dispatcher) : AbstractStore<State>(dispatcher, State()) {

    init {
        // Area and prefecture exclude each other: choosing an area sets prefecture to null, and
        // the prefecture handler below does the reverse.
        dispatcher.register(SetAreaAction::class) {
            // The read of state and the updateState call sit in one synchronized block, so a
            // second action is not built from state that is about to be replaced.
            synchronized(this) {
                val action = it as SetAreaAction
                with(state.copy(condition = state.condition.copy(area = action.area, prefecture = null))) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        dispatcher.register(SetPrefectureAction::class) {
            synchronized(this) {
                val action = it as SetPrefectureAction
                with(state.copy(condition = state.condition.copy(area = null, prefecture = action.prefecture))) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Brands are replaced as a whole, and like the two handlers above this leaves
        // requestingCondition alone, so the active search changes only on a reset
        // ToggleFlagAction.
        dispatcher.register(SetBrandsAction::class) {
            synchronized(this) {
                val action = it as SetBrandsAction
                with(state.copy(condition = state.condition.copy(brands = action.brands))) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Without isReset the requestingCondition is kept, along with its exclusiveStartKey, so
        // the next request continues the same search at the next page.
        dispatcher.register(ToggleFlagAction::class) {
            synchronized(this) {
                val action = it as ToggleFlagAction
                // A reset starts a new search from the current condition and drops earlier results
                with(
                    state.copy(
                        requestingCondition = if (action.isReset) RequestingCondition(state.condition) else state.requestingCondition,
                        isLoading = true,
                        error = null,
                        count = if (action.isReset) null else state.count,
                        results = if (action.isReset) emptyList() else state.results,
                    )
                ) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        dispatcher.register(LoadStoreListAction::class) {
            synchronized(this) {
                val action = it as LoadStoreListAction
                // The page's lastEvaluatedKey becomes the exclusiveStartKey for the next request,
                // and it replaces any earlier key.
                val requestingCondition = state.requestingCondition.copy(exclusiveStartKey = action.payload.lastEvaluatedKey)

                // count is taken from the latest page and replaces the stored value, while results
                // grow, so 20 loaded rows plus a page of 20 give 40.
                val count = action.payload.count
                // A loaded store is favorited when the member has it among favorite stores.
                val newResults = action.payload.results.map { store -> StoreDpo(store, store.code in action.favoriteStoreCodes) }
                with(
                    state.copy(
                        requestingCondition = requestingCondition,
                        isLoading = false,
                        count = count,
                        results = state.results + newResults,
                    )
                ) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Only the loading flag and error change, so pages already loaded stay visible next to the
        // error.
        dispatcher.register(UpdateErrorAction::class) {
            synchronized(this) {
                val action = it as UpdateErrorAction
                with(
                    state.copy(
                        isLoading = false,
                        error = action.error,
                    )
                ) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Every loaded row whose store code matches is marked as a favorite and other rows stay as
        // they are. If no row matches, the list is unchanged but the success status is still set.
        dispatcher.register(MarkRegisteredAction::class) {
            synchronized(this) {
                val action = it as MarkRegisteredAction
                val list = state.results.map { favoriteStore ->
                    when (favoriteStore.store.code == action.code) {
                        true -> favoriteStore.copy(isFavorited = true)
                        false -> favoriteStore
                    }
                }
                with(state.copy(isLoading = false, results = list, favoriteSnackBarDisplayStatus = FavoriteStoreResult.REGISTER_SUCCESS)) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Mirrors the register handler: matching rows lose the favorite mark and the status
        // becomes DELETE_SUCCESS.
        dispatcher.register(MarkDeletedAction::class) {
            synchronized(this) {
                val action = it as MarkDeletedAction
                val list = state.results.map { favoriteStore ->
                    when (favoriteStore.store.code == action.code) {
                        true -> favoriteStore.copy(isFavorited = false)
                        false -> favoriteStore
                    }
                }
                with(state.copy(isLoading = false, results = list, favoriteSnackBarDisplayStatus = FavoriteStoreResult.DELETE_SUCCESS)) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Sets only the loading flag and leaves the conditions and results as they are.
        dispatcher.register(SetLoadingAction::class) {
            synchronized(this) {
                with(state.copy(isLoading = true)) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Despite its name, this action only clears error.
        dispatcher.register(ClearSelectionAction::class) {
            synchronized(this) {
                with(state.copy(error = null)) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        dispatcher.register(SetFavoriteSnackBarStatusAction::class) {
            synchronized(this) {
                val action = it as SetFavoriteSnackBarStatusAction
                with(state.copy(favoriteSnackBarDisplayStatus = action.status)) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
        // Sets the snack bar status back to null and leaves the rest of the state unchanged.
        dispatcher.register(ResetSelectionAction::class) {
            synchronized(this) {
                with(state.copy(favoriteSnackBarDisplayStatus = null)) {
                    updateState(this)
                }
            }
        }.addTo(disposables)
    }
}

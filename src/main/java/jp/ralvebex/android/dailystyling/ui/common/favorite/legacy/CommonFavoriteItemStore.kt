/*
 * Holds the favorite state for one screen. It also keeps the set of item codes known to be
 * favorites. Each of the four handlers runs only when the action's source equals this storeId; for
 * any other source it re-emits the current state unchanged. A toggle goes through start (loading),
 * then complete or error, then clear (standard). Every transition carries favoriteItemCodes
 * forward, so only a complete action changes the codes.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class CommonFavoriteItemStore(dispatcher: Dispatcher, storeId: Int) :
        AbstractStore<FavoriteState>(dispatcher, FavoriteState.StandardState(), storeId) {

    init {
        dispatcher.register(FavoriteItemAction.FavoriteItemStartAction::class) {
            // Locks on the store so reading state and writing the next one happen as one step when
            // actions arrive on different threads.
            synchronized(this) {
                val action = it as FavoriteItemAction.FavoriteItemStartAction
                updateState(
                        if (action.source == storeId) {
                            FavoriteState.LoadingState(state.favoriteItemCodes)
                        } else {
                            state
                        }
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteItemAction.FavoriteItemCompleteAction::class) {
            synchronized(this) {
                val action = it as FavoriteItemAction.FavoriteItemCompleteAction
                updateState(
                        if (action.source == storeId) {
                            // The flag gives the favorite state after the toggle. For example,
                            // codes ["a"] plus a complete action for "b" with the flag true give
                            // RegistrationSucceededState with "a" and "b". With the flag false,
                            // "b" is removed instead.
                            if (action.isAfterFavoriteState) {
                                FavoriteState.RegistrationSucceededState(state.favoriteItemCodes + action.itemCode)
                            } else {
                                FavoriteState.DeletionSucceededState(state.favoriteItemCodes - action.itemCode)
                            }
                        } else {
                            state
                        }
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteItemAction.FavoriteItemErrorAction::class) {
            synchronized(this) {
                val action = it as FavoriteItemAction.FavoriteItemErrorAction
                updateState(
                        if (action.source == storeId) {
                            // The flag gives the state before the toggle. A failure while the item
                            // was already a favorite means removing it failed, so this yields
                            // DeletionFailedState; otherwise adding it failed.
                            if (action.isBeforeFavoriteState) {
                                FavoriteState.DeletionFailedState(state.favoriteItemCodes)
                            } else {
                                FavoriteState.RegistrationFailedState(state.favoriteItemCodes)
                            }
                        } else {
                            state
                        }
                )
            }
        }.addTo(disposables)

        dispatcher.register(FavoriteItemAction.FavoriteItemClearAction::class) {
            synchronized(this) {
                val action = it as FavoriteItemAction.FavoriteItemClearAction
                updateState(
                        if (action.source == storeId) {
                            // Returns to the standard state after a result has been shown and
                            // keeps the accumulated codes.
                            FavoriteState.StandardState(state.favoriteItemCodes)
                        } else {
                            state
                        }
                )
            }
        }.addTo(disposables)
    }
}

/*
 * Tracks the favorite state of one staff-styling control, moving it through loading, success,
 * failure, not-logged-in and standard states as dispatcher actions arrive. Each of the five
 * subscriptions handles one action type and acts only when the action's source equals this store's
 * instanceId, so stores sharing a dispatcher ignore each other's requests. Every transition
 * carries favoriteItemCodes forward, and only the complete action changes it.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteStaffStylingAction.FavoriteStaffStylingClearAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteStaffStylingAction.FavoriteStaffStylingCompleteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteStaffStylingAction.FavoriteStaffStylingErrorAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteStaffStylingAction.FavoriteStaffStylingNotLoggedInAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteStaffStylingAction.FavoriteStaffStylingStartAction
import io.reactivex.rxkotlin.addTo

class CommonFavoriteStaffStylingStore(
    dispatcher: Dispatcher,
    instanceId: Int
) : AbstractStore<FavoriteState>(
        dispatcher = dispatcher,
        initialState = FavoriteState.StandardState(),
        extraTag = instanceId
    ) {

    /**
     * Each subscription is added to disposables, so disposing that collection ends every handler
     * together.
     */
    init {
        dispatcher.subscribe(FavoriteStaffStylingStartAction::class, {
            // The lock is on the store, so reading state and writing the next one are not
            // interleaved with another handler.
            synchronized(this) {
                val currentState = state
                // The subscription is keyed by this class, so the cast matches what the dispatcher
                // delivers here.
                val action = it as FavoriteStaffStylingStartAction
                state = if (action.source == instanceId) {
                    FavoriteState.LoadingState(currentState.favoriteItemCodes)
                } else {
                    // Another instance's action reassigns the same state, leaving it unchanged.
                    currentState
                }
            }
        }).addTo(disposables)
        dispatcher.subscribe(FavoriteStaffStylingCompleteAction::class, {
            synchronized(this) {
                val currentState = state
                val action = it as FavoriteStaffStylingCompleteAction
                state = if (action.source == instanceId) {
                    // Example: codes [A], stylingId B, afterFavoriteState true gives
                    // RegistrationSucceededState with [A, B]; with false and stylingId A it gives
                    // DeletionSucceededState with [].
                    if (action.afterFavoriteState) {
                        // 追加成功
                        FavoriteState.RegistrationSucceededState(currentState.favoriteItemCodes.plus(action.stylingId))
                    } else {
                        // 削除成功
                        FavoriteState.DeletionSucceededState(currentState.favoriteItemCodes.minus(action.stylingId))
                    }
                } else {
                    currentState
                }
            }
        }).addTo(disposables)
        dispatcher.subscribe(FavoriteStaffStylingErrorAction::class, {
            synchronized(this) {
                val currentState = state
                val action = it as FavoriteStaffStylingErrorAction
                state = if (action.source == instanceId) {
                    // A false beforeFavoriteState means the styling was not a favorite, so the
                    // failed request was an add.
                    if (!action.beforeFavoriteState) {
                        // 追加エラー
                        FavoriteState.RegistrationFailedState(currentState.favoriteItemCodes)
                    } else {
                        // 削除エラー
                        FavoriteState.DeletionFailedState(currentState.favoriteItemCodes)
                    }
                } else {
                    currentState
                }
            }
        }).addTo(disposables)
        dispatcher.subscribe(FavoriteStaffStylingClearAction::class, {
            synchronized(this) {
                val currentState = state
                val action = it as FavoriteStaffStylingClearAction
                state = if (action.source == instanceId) {
                    // Clearing drops any success, failure or loading marker but keeps the codes
                    // gathered so far.
                    FavoriteState.StandardState(currentState.favoriteItemCodes)
                } else {
                    currentState
                }
            }
        }).addTo(disposables)
        dispatcher.subscribe(FavoriteStaffStylingNotLoggedInAction::class, {
            synchronized(this) {
                val currentState = state
                val action = it as FavoriteStaffStylingNotLoggedInAction
                state = if (action.source == instanceId) {
                    FavoriteState.NotLoggedInState(currentState.favoriteItemCodes)
                } else {
                    currentState
                }
            }
        }).addTo(disposables)

    }
}

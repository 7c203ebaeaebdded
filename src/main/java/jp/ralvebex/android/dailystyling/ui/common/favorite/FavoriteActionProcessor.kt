/*
 * Sends favorite changes for several kinds of content to the API and reports their progress
 * through the dispatcher, with every dispatched action tagged by requestId. process checks login
 * and then drops an action equal to one still pending. It marks the action pending, dispatches a
 * start, and sends it by subtype to a handler that awaits its calls on the io scheduler. A
 * complete or error action follows, then the action leaves the pending set and a clear is
 * dispatched.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import account.AccountSession
import app.di2.ApiRequests
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.withContext
import flux.Dispatcher
import rx.CallAwaiter
import coroutines.CoroutineSchedulers
import app.di.ResultCallback

open class FavoriteActionProcessor(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val beacon: ApiRequests,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val accountRepository: AccountSession,
    private val topicTracker: ResultCallback,
    private val requestId: Int,
) {

    /**
     * Holds the actions in flight on this instance. Equality decides which actions are duplicates,
     * while isSameFavorite decides which older entry a new action replaces.
     */
    private val pendingActions: MutableSet<FavoriteParams> = mutableSetOf()

    suspend fun process(action: FavoriteParams) {
        // Only actions with defaultFavorite set need an account. Without one, an error and a clear
        // are dispatched and nothing becomes pending.
        if (action.defaultFavorite && !accountRepository.hasAccount) {
            dispatcher.dispatch(FavoriteAction.NotLoggedInErrorAction(requestId))
            dispatcher.dispatch(FavoriteAction.FavoriteClearAction(requestId))
            return
        }
        // An action equal to one still in flight is ignored with no dispatch at all.
        if (isPending(action)) {
            return
        }
        // Replace any pending action on the same favorite
        pendingActions.removeIf { it.isSameFavorite(action) }
        pendingActions.add(action)

        dispatcher.dispatch(FavoriteAction.FavoriteStartAction(requestId, action))
        // runCatching turns any Throwable from a handler into an error dispatch rather than
        // letting it propagate, so the cleanup below still runs.
        runCatching {
            when (action) {
                is FavoriteParams.ReviewMovie -> handleAddFavorite(action)
                is FavoriteParams.StaffStyling -> handleDeleteFavorite(action)
                is FavoriteParams.Staff -> handleListFavorites(action)
                is FavoriteParams.Brand -> handleToggleFavorite(action)
                is FavoriteParams.StylingSummaries -> handleUpdateFavorite(action)
            }
        }.onSuccess {
            dispatcher.dispatch(FavoriteAction.FavoriteCompleteAction(requestId, action))
        }.onFailure {
            dispatcher.dispatch(FavoriteAction.FavoriteErrorAction(requestId, action, it))
        }
        // Removal happens only after the outcome is dispatched, so an equal action that arrives
        // before then is still dropped.
        pendingActions.remove(action)
        dispatcher.dispatch(FavoriteAction.FavoriteClearAction(requestId))
    }

    /**
     * Both branches send the brand code as a one-element list and differ only in the boolean flag.
     */
    private suspend fun handleToggleFavorite(action: FavoriteParams.Brand) {
        withContext(coroutineSchedulers.io) {
            if (action.isFavorite) {
                CallAwaiter.await(dotStService.setFavoriteBrands(listOf(action.code), true))
            } else {
                CallAwaiter.await(dotStService.setFavoriteBrands(listOf(action.code), false))
            }
        }
    }

    private suspend fun handleAddFavorite(action: FavoriteParams.ReviewMovie) {
        withContext(coroutineSchedulers.io) {
            if (action.isFavorite) {
                CallAwaiter.await(dotStService.addFavoriteReviewMovie(action.code, action.staffId))
            } else {
                CallAwaiter.await(dotStService.deleteFavoriteReviewMovie(action.code))
            }
        }
    }

    /**
     * When isForceFollow is null, the session's isReady value is sent in its place.
     */
    private suspend fun handleListFavorites(action: FavoriteParams.Staff) {
        withContext(coroutineSchedulers.io) {
            if (action.isFavorite) {
                CallAwaiter.await(
                    dotStService.addFavoriteStaffs(
                        listOf(action.code),
                        action.isForceFollow ?: accountRepository.isReady
                    )
                )
            } else {
                CallAwaiter.await(dotStService.deleteFavoriteStaff(action.code))
            }
            // This runs only if the API call above did not throw, so the callback hears only of
            // changes that went through.
            topicTracker.onResult(action.isFavorite, action.staff)
        }
    }

    /**
     * The beacon call is awaited after the like call. If the like call throws, no beacon is sent.
     */
    private suspend fun handleDeleteFavorite(action: FavoriteParams.StaffStyling) {
        withContext(coroutineSchedulers.io) {
            if (action.isFavorite) {
                CallAwaiter.await(dotStService.postStylingLike(action.code, action.staffId))
                CallAwaiter.await(beacon.beaconRecommend(action.code))
            } else {
                CallAwaiter.await(dotStService.deleteStylingLike(action.code))
                CallAwaiter.await(beacon.beaconStyling(action.code))
            }
        }
    }

    private suspend fun handleUpdateFavorite(action: FavoriteParams.StylingSummaries) {
        withContext(coroutineSchedulers.io) {
            if (action.isFavorite) {
                CallAwaiter.await(dotStService.addFavoriteStylingSummary(action.code, action.staffId))
            } else {
                CallAwaiter.await(dotStService.deleteFavoriteStylingSummary(action.code))
            }
        }
    }

    private fun isPending(action: FavoriteParams): Boolean {
        return pendingActions.contains(action)
    }

    /**
     * Dispatches a sync of saved favorites followed by a clear for this requestId, and leaves the
     * pending set as it is.
     */
    fun resetFavorites() {
        dispatcher.dispatch(FavoriteAction.FavoriteSyncSavedFavoriteAction(requestId))
        dispatcher.dispatch(FavoriteAction.FavoriteClearAction(requestId))
    }
}

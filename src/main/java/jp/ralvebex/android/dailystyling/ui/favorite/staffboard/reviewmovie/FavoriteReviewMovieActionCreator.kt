/*
 * Turns screen requests into dispatcher actions for one account's favorite review movie list,
 * tagging each action with accountId so only the matching store reacts. refresh and refreshAll
 * both go through requestMovies. It checks for an account, dispatches a start action, fetches on
 * the io dispatcher, then dispatches LoadingComplete or LoadingFailed.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie

import androidx.lifecycle.DefaultLifecycleObserver
import account.AccountSession
import coroutines.CoroutineSchedulers
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.StylingSummariesAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class FavoriteReviewMovieActionCreator(
    private val accountId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val accountRepository: AccountSession,
) : DefaultLifecycleObserver {

    /**
     * The store handles Refreshing by setting the situation to Empty and leaves the movie list as
     * it is.
     */
    fun dispatchClose() {
        dispatcher.dispatch(FavoriteReviewMovieAction.Refreshing(accountId))
    }

    /**
     * isRefresh is false, so the store appends the fetched movies to the ones it already holds.
     */
    suspend fun refresh(staffId: String? = null) {
        requestMovies(staffId, false)
    }

    /**
     * Asks for all staff and replaces the held list, showing the Refreshing situation while it
     * loads.
     */
    suspend fun refreshAll() {
        requestMovies(null, true)
    }

    private suspend fun requestMovies(staffId: String?, isRefresh: Boolean) {
        // Without an account no request is made, and the NotLoggedIn action is the only one
        // dispatched.
        if (!accountRepository.hasAccount()) {
            dispatcher.dispatch(StylingSummariesAction.NotLoggedIn(accountId))
            return
        }
        if (isRefresh) {
            dispatcher.dispatch(FavoriteReviewMovieAction.Loading(accountId))
        } else {
            dispatcher.dispatch(FavoriteReviewMovieAction.ClearError(accountId))
        }
        // Any error thrown by the fetch, other than cancellation, becomes a Failed action instead
        // of reaching the caller.
        runCatching {
            fetchMovie(staffId)
        }.onSuccess {
            dispatcher.dispatch(FavoriteReviewMovieAction.LoadingComplete(accountId, isRefresh, it))
        }.onFailure {
            // Cancellation is rethrown so the coroutine still cancels instead of reporting a load
            // failure.
            if (it is CancellationException) throw it
            dispatcher.dispatch(FavoriteReviewMovieAction.LoadingFailed(accountId, it))
        }
    }

    private suspend fun fetchMovie(staffId: String?) =
        withContext(coroutineSchedulers.io) {
            dotStService.getFavoriteReviewMovies(staffId).await()
        }
}

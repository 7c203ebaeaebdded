/*
 * Loads the feed for followed staff and reports each stage to the dispatcher as actions. refresh
 * always dispatches a load start first, then picks one outcome from the account session: a
 * standard-view action when there is no account, a reset when no staff ids are stored, or two API
 * calls whose joined results become one success action.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.style

import account.AccountSession
import flux.Dispatcher
import kotlinx.coroutines.rx2.await as await
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import coroutines.CoroutineSchedulers
import app.model.StaffsResponse
import app.model.StaffsReviewMoviesAndStylingsMixResponse

class StyleFollowingActionCreator(
    private val dispatcher: Dispatcher,
    private val service: DailyStylingApi,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val accountRepository: AccountSession
) {

    /**
     * isRefresh only travels inside LoadStartAction and does not change which requests run.
     */
    suspend fun refresh(isRefresh: Boolean = false) {
        dispatcher.dispatch(StyleFollowingAction.LoadStartAction(isRefresh))
        when {
            // The account check comes first, so a session without an account gets
            // ShowStandardAction whatever its staffIds hold.
            !accountRepository.hasAccount -> {
                dispatcher.dispatch(StyleFollowingAction.ShowStandardAction)
            }
            accountRepository.staffIds.isEmpty() -> {
                dispatcher.dispatch(StyleFollowingAction.ResetAction)
            }
            else -> {
                try {
                    // Both requests run in parallel; the success action is dispatched once both have completed.
                    coroutineScope {
                        val staffsMixDeferred = async { service.getStylingsAndReviewMoviesMix() }
                        val favoriteStaffsDeferred = async {
                            // The favourite-staffs call yields an Rx2 source awaited on the io
                            // context, while the mix call runs in the caller's context.
                            withContext(coroutineSchedulers.io) {
                                service.getFavoriteStaffs().await()
                            }
                        }
                        val staffsMix = staffsMixDeferred.await()
                        val favoriteStaffs = favoriteStaffsDeferred.await()
                        dispatcher.dispatch(StyleFollowingAction.LoadMainSuccessAction(staffsMix as StaffsReviewMoviesAndStylingsMixResponse, favoriteStaffs as StaffsResponse))
                    }
                } catch (error: Throwable) {
                    dispatcher.dispatch(StyleFollowingAction.LoadErrorAction(error))
                }
            }
        }
    }
}

/*
 * Sets or clears a styling's helpful state on the server and mirrors it in the stored favorites
 * set, reporting progress as HelpfulAction values. Both versions emit a start action, then either
 * a complete action or an error action. The Rx version returns an Observable and the coroutine
 * version returns a flow. The stored set changes only after the server call succeeds.
 */
package app.favorite

import io.reactivex.Observable
import app.binding.HelpfulAction
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.flow.flow
import app.prefs.AppPreferences

/**
 * Sends the new state of a styling to the server and keeps the locally
 * stored set of styling ids in step with it.
 */
class FavoriteSyncer(
    private val dotStService: DailyStylingApi,
    private val appPref: AppPreferences
) {
    fun syncFavorite(controllable: Int?, stylingId: Long, gaMemberNo: String, shouldCreate: Boolean): Observable<HelpfulAction> {
        // onErrorReturn turns server errors into an error action, so the returned stream does not
        // end with an error.
        val sync = dotStService.sendAnswerFeedback(stylingId, gaMemberNo, shouldCreate)
            .toSingle { successResult(controllable, stylingId) }
            .doOnSuccess {
                // This runs only on success. Adding an id that is already present, or removing one
                // that is absent, leaves the set as it was.
                appPref.favorites = if (shouldCreate) {
                    appPref.favorites + stylingId
                } else {
                    appPref.favorites.filterNot { it == stylingId }.toSet()
                }
            }
            .onErrorReturn { errorResult(controllable, stylingId, it) }

        // fromArray emits the start action synchronously when subscribed, so it comes before the
        // result of the network call.
        return Observable.fromArray<HelpfulAction>(HelpfulAction.HelpfulStartAction(controllable, stylingId, shouldCreate))
            .mergeWith(sync)
    }

    fun syncFavoriteFlow(controllable: Int?, stylingId: Long, gaMemberNo: String, shouldCreate: Boolean) = flow<HelpfulAction> {
        emit(HelpfulAction.HelpfulStartAction(controllable, stylingId, shouldCreate))
        // runCatching also catches CancellationException, so cancellation here is reported as an
        // error action.
        val result = runCatching {
            dotStService.postAnswerFeedback(stylingId, gaMemberNo, shouldCreate)
        }
        if (result.isSuccess) {
            // The complete action is emitted before the preferences are updated, which is the
            // reverse of the Rx path.
            emit(HelpfulAction.HelpfulCompleteAction(controllable, stylingId, true))
            appPref.favorites = if (shouldCreate) {
                appPref.favorites + stylingId
            } else {
                appPref.favorites.filterNot { it == stylingId }.toSet()
            }
        }
        result.exceptionOrNull()?.let {
            emit(HelpfulAction.HelpfulErrorAction(controllable, stylingId, false, it))
        }
    }

    private fun successResult(controllable: Int?, stylingId: Long): HelpfulAction {
        return HelpfulAction.HelpfulCompleteAction(controllable, stylingId, true)
    }

    private fun errorResult(controllable: Int?, stylingId: Long, t: Throwable): HelpfulAction {
        return HelpfulAction.HelpfulErrorAction(controllable, stylingId, false, t)
    }
}

/*
 * Loads live-movie contributors for one view and reports progress through the dispatcher:
 * LoadStart first, then either LoadComplete with the response and the passed-in contributor
 * unchanged, or LoadError if the API call throws. Every action carries this creator's viewId.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux

import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.LiveMovieContributor

class LiveMovieFilterActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi
) : DefaultLifecycleObserver {
    suspend fun loadContributors(contributor: LiveMovieContributor?) {
        dispatcher.dispatch(LiveMovieFilterAction.LoadStart(viewId))
        try {
            val response = dotStService.getLiveMovieContributors()
            dispatcher.dispatch(LiveMovieFilterAction.LoadComplete(viewId, response, contributor))
        } catch (e: Throwable) {
            dispatcher.dispatch(LiveMovieFilterAction.LoadError(viewId, e))
        }
    }
}

package jp.ralvebex.android.dailystyling.ui.livemovielist.flux

import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.coroutines.cancellation.CancellationException

class LiveMovieListActionCreator(
        private val viewId: Int,
        private val dispatcher: Dispatcher,
        private val dotStService: DailyStylingApi
) : DefaultLifecycleObserver {

    /**
     * LoadStart always goes out first, then exactly one of LoadComplete or LoadError unless the
     * caller is cancelled, since any other Throwable from the request becomes LoadError.
     */
    suspend fun loadLiveMovies(type: String?, topicId: String?, fulfillment: Boolean?) {
        dispatcher.dispatch(LiveMovieListAction.LoadStart(viewId))
        try {
            // A null topicId is sent as null, not as an empty list.
            val response = dotStService.getLiveMovies(type, topicId?.let { listOf(it) }, fulfillment, true)
            dispatcher.dispatch(LiveMovieListAction.LoadComplete(viewId, response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dispatcher.dispatch(LiveMovieListAction.LoadError(viewId, e))
        }
    }
}

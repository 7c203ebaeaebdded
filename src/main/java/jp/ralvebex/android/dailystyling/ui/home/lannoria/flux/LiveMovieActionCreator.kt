/*
 * Loads live movie data for one page and reports it to the dispatcher as actions. loadFilter
 * fetches a contributor-filtered list in one request. loadFilterOptions emits LoadStart, then runs
 * an on-air and an archived request concurrently and emits LoadComplete with both. Every action
 * carries the page given at construction, and failures other than cancellation become LoadError.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.flux

import androidx.lifecycle.DefaultLifecycleObserver
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.model.LiveMovie
import app.model.LiveMovieContributor

class LiveMovieActionCreator(
    private val page: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi
) : DefaultLifecycleObserver {
    suspend fun loadFilter(
        contributor: LiveMovieContributor?
    ) {
        // Any failure but cancellation is dispatched as LoadError for this page and is not rethrown.
        try {
            dispatcher.dispatch(
                LiveMovieAction.FilterComplete(
                    page,
                    contributor,
                    dotStService.getLiveMovies(
                        contributor?.staffId,
                        contributor?.labelCode?.let(::listOf),
                        onair = false,
                        archived = false
                    )
                )
            )
        } catch (error: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop rather than have it reported
            // as a load error.
            if (error is CancellationException) throw error
            dispatcher.dispatch(LiveMovieAction.LoadError(page, error))
        }
    }

    suspend fun loadFilterOptions(contributor: LiveMovieContributor? = null) {
        // LoadStart goes out before any request, so it always comes before the LoadComplete or
        // LoadError for this page.
        dispatcher.dispatch(LiveMovieAction.LoadStart(page))
        try {
            // coroutineScope waits for both requests; if the archived request throws, the scope
            // cancels the on-air one and the error reaches the catch below.
            coroutineScope {
                // A failed on-air request yields null instead of failing the whole load
                val onAir = async {
                    runCatching {
                        dotStService.getLiveMoviesOnAir(
                            statuses = listOf(LiveMovie.Status.LIVE, LiveMovie.Status.SCHEDULED)
                        )
                    }.getOrNull()
                }
                val response = async {
                    dotStService.getLiveMovies(
                        contributor?.staffId,
                        contributor?.labelCode?.let(::listOf),
                        archived = true
                    )
                }
                dispatcher.dispatch(LiveMovieAction.LoadComplete(page, onAir.await(), response.await()))
            }
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            dispatcher.dispatch(LiveMovieAction.LoadError(page, error))
        }
    }
}

/*
 * Turns screen events into RankingBrandAction dispatches, each tagged with this creator's fixed
 * viewId. A rankings load dispatches LoadingStartAction before the API call and then exactly one
 * result action. A price-load failure only goes to the log, so the store never hears about it. The
 * selection methods dispatch immediately and make no network call.
 */
package jp.ralvebex.android.dailystyling.ui.ranking.brand

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.ext.Logger
import app.prefs.AppPreferences

class RankingBrandActionCreator(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val appPref: AppPreferences
) {
    private val logger = Logger("RankingBrandActionCreator")

    suspend fun loadBrandRankings(genreCode: String, ageRangeCode: String?) {
        dispatcher.dispatch(RankingBrandAction.LoadingStartAction(viewId))
        // runCatching catches every Throwable, CancellationException included, so a cancelled
        // coroutine is dispatched as ErrorAction instead of propagating the cancellation.
        runCatching { dotStService.getBrandRankings(genreCode, ageRangeCode) }
            .onSuccess { dispatcher.dispatch(RankingBrandAction.LoadComplete(viewId, it, ageRangeCode)) }
            .onFailure { dispatcher.dispatch(RankingBrandAction.ErrorAction(viewId, it)) }
    }

    suspend fun loadPrices(itemCodes: List<String>) {
        // An empty list returns before any API call and dispatches nothing.
        if (itemCodes.isEmpty()) return
        runCatching { dotStService.getItemPrices(itemCodes) }
            .onSuccess { dispatcher.dispatch(RankingBrandAction.LoadPriceComplete(viewId, it)) }
            .onFailure {
                // 6 is the error priority
                if (6 >= Logger.minPriority) {
                    // This is logged only when Logger.minPriority is 6 or lower; otherwise the
                    // failure passes silently.
                    Logger.printer.log(6, logger.tag, "loadPrice error", it)
                }
            }
    }

    fun selectCategory(categoryCode: String) {
        dispatcher.dispatch(RankingBrandAction.SelectedCategoryChangeAction(viewId, categoryCode))
    }

    fun selectGenre(genreCode: String?) {
        if (genreCode == null) appPref.avatarUrl
        dispatcher.dispatch(RankingBrandAction.SelectedGenreChangeAction(viewId, genreCode ?: appPref.avatarUrl))
    }
}

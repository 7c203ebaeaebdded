package jp.ralvebex.android.dailystyling.ui.scorehistory.flux

import flux.Dispatcher
import java.util.concurrent.CancellationException
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class ScoreHistoryLoader(private val dotStService: DailyStylingApi, private val dispatcher: Dispatcher) {
    suspend fun load(page: Long = 1) {
        dispatcher.dispatch(
                ScoreHistoryAction.StartAction
        )
        // Any failure from the call other than cancellation is dispatched as Error instead of rethrown, so callers only
        // see it through the store.
        try {
            val r = dotStService.accountScoreHistoriesGet(offset = (page - 1) * 20)
            dispatcher.dispatch(
                    ScoreHistoryAction.LoadComplete(
                            page = page,
                            scoreHistoriesCount = r.count,
                            scoreHistories = r.histories
                    )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dispatcher.dispatch(ScoreHistoryAction.Error(e))
        }
    }
}

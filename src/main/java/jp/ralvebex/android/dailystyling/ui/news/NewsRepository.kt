/*
 * Fetches a news item from the API and reports the result through the dispatcher as
 * LoadingComplete or LoadingFailed, tagged with the viewId the repository was created with. The
 * factory builds one repository per viewId.
 */
package jp.ralvebex.android.dailystyling.ui.news

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.withContext
import app.model.News

class NewsRepository(
    private val viewId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi
) {
    interface NewsRepositoryFactory {
        fun create(viewId: Int): NewsRepository
    }

    suspend fun fetchNews(officialWebId: Long) {
        // The network call and both dispatches run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // Any exception, including a failed await, becomes a LoadingFailed action instead of
            // propagating.
            runCatching {
                // Only the first item of the response's news list is used.
                dotStService.getNews(officialWebId).await().news.first()
            }.onSuccess {
                // An empty news list makes first() throw inside runCatching, so
                // LoadingFailed is dispatched.
                dispatcher.dispatch(NewsLoadingAction.LoadingComplete(viewId = viewId, news = it))
            }.onFailure {
                dispatcher.dispatch(NewsLoadingAction.LoadingFailed(viewId = viewId, error = it))
            }
        }
    }

    /**
     * Publishes news the caller already has through the same LoadingComplete path, without a
     * network call or a LoadingStart.
     */
    fun dispatchNews(news: News) {
        dispatcher.dispatch(NewsLoadingAction.LoadingComplete(viewId = viewId, news = news))
    }
}

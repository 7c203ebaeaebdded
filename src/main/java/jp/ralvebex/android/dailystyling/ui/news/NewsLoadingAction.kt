/*
 * Actions for loading one news item; each carries the viewId that NewsDetailStore compares with
 * its tag.
 */
package jp.ralvebex.android.dailystyling.ui.news

import flux.Action
import app.model.News

sealed class NewsLoadingAction: Action {
    /**
     * Abstract, so a concrete subclass must be dispatched.
     */
    abstract class LoadingStart: NewsLoadingAction()
    data class LoadingComplete(override val viewId: Int?, val news: News?): NewsLoadingAction()
    data class LoadingFailed(override val viewId: Int?, val error: Throwable): NewsLoadingAction()
}

/*
 * Holds a news detail screen's loading flag, loaded news and error; it starts as loading.
 */
package app.news

import app.model.News

data class NewsDetailState(
    val isLoading: Boolean = true,
    val news: News? = null,
    val error: Throwable? = null
)

/*
 * Actions the brand screen dispatches to its store: choosing a genre, starting a load, and
 * delivering items, news, live movies, secret sales or an error, each tagged with a viewId that
 * the store matches against its own tag.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import flux.Action
import app.model.ItemsResponse
import app.model.LiveMoviesOnAirResponse
import app.model.NewsResponse
import app.model.SecretSale

sealed class BrandAction : Action {
    data class SetBrandAndGenreAction(
            override val viewId: Int,
            val brandCode: String,
            val subBrandCode: String?,
            val genreCode: String?,
            val isFavorite: Boolean
    ) : BrandAction()

    data class SelectGenre(override val viewId: Int, val selectedGenrePosition: Int) : BrandAction()

    data class LoadStartAction(override val viewId: Int, val isRefresh: Boolean) : BrandAction()
    /**
     * A null selectedGenrePosition makes the store keep the genre position it already holds.
     */
    data class LoadSuccessAction(
            override val viewId: Int,
            val code: String,
            val response: BrandItem,
            val selectedGenrePosition: Int?
    ) : BrandAction()
    data class LoadingCompleteNews(
            override val viewId: Int,
            val newsResponse: NewsResponse
    ) : BrandAction()
    /**
     * viewId is nullable here; a null id never equals a store tag, so no store changes state for
     * it.
     */
    data class LiveMovieLoadComplete(
            override val viewId: Int?,
            val liveMoviesResponse: LiveMoviesOnAirResponse
    ) : BrandAction()
    data class LoadingCompleteSecretSales(
            override val viewId: Int,
            val secretSales: List<Pair<SecretSale, ItemsResponse>>
    ) : BrandAction()

    data class LoadErrorAction(override val viewId: Int, val error: Throwable) : BrandAction()
}

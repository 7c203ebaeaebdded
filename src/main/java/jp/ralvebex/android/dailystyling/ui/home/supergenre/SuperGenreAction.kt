/*
 * Defines the events for a super-genre screen: a load start, a success or error result,
 * completions for single sections carrying responses or untyped lists, and genre selection. Every
 * event except EmptyAction overrides viewId, so it is tied to one view. Because the class is
 * sealed, a when over these events can cover all cases.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import flux.Action
import app.model.Account
import app.model.LiveMoviesOnAirResponse
import app.model.NewsResponse
import app.model.SuperGenreDetailResponse
import app.model.SuperGenreTopicsResponse

sealed class SuperGenreAction : Action {
    object EmptyAction : SuperGenreAction()

    /**
     * Both lists are List<*>, so a receiver must cast their elements before use.
     */
    data class LoadingVariable(
        override val viewId: Int,
        val stylingVariables: List<*>,
        val bannerVariables: List<*>
    ) : SuperGenreAction()

    data class LoadStartAction(
        override val viewId: Int,
        val isRefresh: Boolean
    ) : SuperGenreAction()

    /**
     * Every field except viewId is nullable, so a receiver has to handle a missing response,
     * account, position or code.
     */
    data class LoadSuccessAction(
        override val viewId: Int,
        val selectedGenrePosition: Int?,
        val superGenreDetailResponse: SuperGenreDetailResponse?,
        val account: Account?,
        val selectedSuperGenreCode: String?
    ) : SuperGenreAction()

    data class LoadErrorAction(
        override val viewId: Int,
        val error: Throwable
    ) : SuperGenreAction()

    data class LoadingCompleteSuperGenreTopics(
        override val viewId: Int,
        val superGenreTopicsResponse: SuperGenreTopicsResponse
    ) : SuperGenreAction()

    data class LoadingCompleteNews(
        override val viewId: Int,
        val newsResponse: NewsResponse
    ) : SuperGenreAction()

    data class LoadingCompleteSecretSales(
        override val viewId: Int,
        val secretSales: List<*>
    ) : SuperGenreAction()

    data class LoadingCompleteForYouSection(
        override val viewId: Int,
        val forYouSection: List<*>
    ) : SuperGenreAction()

    data class LoadingCompleteItemHistories(
        override val viewId: Int,
        val itemHistories: List<*>
    ) : SuperGenreAction()

    data class LoadingCompleteLiveMovies(
        override val viewId: Int,
        val liveMoviesResponse: LiveMoviesOnAirResponse
    ) : SuperGenreAction()

    data class SelectGenre(
        override val viewId: Int,
        val selectedGenrePosition: Int
    ) : SuperGenreAction()

    /**
     * Unlike SelectGenre, this event carries no position.
     */
    data class SelectedGenre(
        override val viewId: Int
    ) : SuperGenreAction()
}

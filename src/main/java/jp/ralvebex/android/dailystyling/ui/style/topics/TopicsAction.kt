/*
 * Groups the actions for a topics screen into one sealed type, each tagged with the viewId that
 * Action requires. Being sealed lets a when over TopicsAction cover every case without an else
 * branch.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import app.favorite.ForYouSectionDpo
import flux.Action
import app.model.LiveMoviesOnAirResponse
import app.model.StaffBoardsResponse

internal sealed class TopicsAction : Action {
    data class LoadStartAction(
        override val viewId: Int,
        val isRefresh: Boolean,
    ) : TopicsAction()

    data class LoadErrorAction(
        override val viewId: Int,
        val error: Throwable,
    ) : TopicsAction()

    data class LoadSuccessForYouAction(
        override val viewId: Int,
        val recentlyViewedStyling: ForYouSectionDpo,
    ) : TopicsAction()

    /**
     * followStaffIds is carried as one String, not a list.
     */
    data class LoadMainSuccessAction(
        override val viewId: Int,
        val selectedGenrePosition: Int?,
        val staffsBoardResponse: StaffBoardsResponse,
        val followStaffIds: String,
    ) : TopicsAction()

    /**
     * Both payload fields here are nullable, so this action can carry no live movie response.
     */
    data class LoadSubParamSuccessAction(
        override val viewId: Int,
        val selectedGenrePosition: Int?,
        val liveMovieResponse: LiveMoviesOnAirResponse?,
    ) : TopicsAction()

    data class SelectGenre(
        override val viewId: Int,
        val selectedGenrePosition: Int,
    ) : TopicsAction()
    
    /**
     * Unlike SelectGenre, this action carries no position.
     */
    data class SelectedGenre(
        override val viewId: Int,
    ) : TopicsAction()
}

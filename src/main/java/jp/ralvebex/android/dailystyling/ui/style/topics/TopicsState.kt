package jp.ralvebex.android.dailystyling.ui.style.topics

import app.favorite.ForYouSectionDpo
import app.model.LiveMoviesOnAirResponse
import app.model.StaffBoardsResponse

/**
 * State of the style topics tab (StyleTopicsStore): the selected genre, the loaded responses and the
 * ids of the followed staff, in one of three situations.
 */
sealed class TopicsState {
    abstract val selectedGenrePosition: Int
    abstract val responses: Responses?
    abstract val followStaffIds: String

    data class StandardState(
        override val selectedGenrePosition: Int = 0,
        override val responses: Responses? = null,
        override val followStaffIds: String = "",
        val selectedGenreEvent: SelectEvent = SelectEvent.Default,
    ) : TopicsState()

    data class LoadingState(
        override val selectedGenrePosition: Int,
        override val responses: Responses?,
        override val followStaffIds: String,
        val isRefresh: Boolean,
    ) : TopicsState()

    data class ErrorState(
        override val selectedGenrePosition: Int,
        override val responses: Responses? = null,
        override val followStaffIds: String,
        val error: Throwable,
    ) : TopicsState()

    /** A genre selection waiting to be shown (OnSelect), or none (Default). */
    sealed class SelectEvent {
        object Default : SelectEvent()

        data class OnSelect(val position: Int) : SelectEvent()
    }

    data class Responses(
        val staffsBoardResponse: StaffBoardsResponse,
        val liveMoviesResponse: LiveMoviesOnAirResponse? = null,
        val forYou: ForYou? = null,
    ) {
        data class ForYou(val recentlyViewedStyling: ForYouSectionDpo)
    }
}

/*
 * One immutable snapshot of a super-genre view; each change is a copy with new field values. The
 * nullable responses stay null until their section has data. The two nested sealed types narrow
 * the status fields: BrandClearedState is the load status as Initial, Loading, Loaded or Error,
 * and BrandFilteredState is either no filter or a selected position.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import app.model.Account
import app.model.LiveMoviesOnAirResponse
import app.model.NewsResponse
import app.model.SuperGenreDetailResponse
import app.model.SuperGenreTopicsResponse

/**
 * State of one super-genre view, as SuperGenreStore reduces it: the load status, the selected
 * genre, each section's response and the account.
 */
data class ItemsState(
    val brandCleared: BrandClearedState,
    val selectedGenrePosition: Int,
    val superGenreDetailResponse: SuperGenreDetailResponse?,
    val newsResponse: NewsResponse?,
    val liveMoviesResponse: LiveMoviesOnAirResponse?,
    val secretSales: List<Any?>,
    val itemHistories: List<Any?>,
    val forYouSection: List<Any?>?,
    val superGenreTopicsResponse: SuperGenreTopicsResponse?,
    val brandFiltered: BrandFilteredState,
    val stylingVariables: List<Any?>,
    val bannerVariables: List<Any?>,
    val isEmpty: Boolean,
    val account: Account?,
    val selectedSuperGenreCode: String?,
) {
    sealed class BrandClearedState {
        object Initial : BrandClearedState()

        /**
         * The refresh flag lets a reload be told apart from a first load while both are in the
         * Loading state.
         */
        data class Loading(val refresh: Boolean) : BrandClearedState()

        object Loaded : BrandClearedState()

        data class Error(val throwable: Throwable) : BrandClearedState()
    }

    /**
     * None and Selected are the only two cases, so a `when` over this type needs no else branch.
     */
    sealed class BrandFilteredState {
        object None : BrandFilteredState()

        data class Selected(val position: Int) : BrandFilteredState()
    }
}

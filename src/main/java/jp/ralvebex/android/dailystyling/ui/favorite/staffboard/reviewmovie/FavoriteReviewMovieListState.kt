/*
 * Holds the paging state of a favourite review-movie list: a situation tag, the movies loaded so
 * far and the key to fetch the next page from, or null once nothing remains.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie

import app.model.ReviewMovie

data class FavoriteReviewMovieListState(
    val situation: Situation,
    val movies: List<ReviewMovie>,
    val exclusiveStartKey: String?
) {

    companion object {
        /**
         * 初期値
         */
        fun initialState() = FavoriteReviewMovieListState(
            situation = Situation.Loaded,
            movies = emptyList(),
            exclusiveStartKey = null
        )
    }

    /**
     * Error and MoreLoadingError each carry the failure; the view model maps them to different
     * outputs.
     */
    sealed class Situation {
        object Loading : Situation()
        object Refreshing : Situation()
        object Loaded : Situation()
        data class Error(val throwable: Throwable) : Situation()
        data class MoreLoadingError(val throwable: Throwable) : Situation()
        object Empty : Situation()
    }
}

/*
 * Wraps a FavoriteReviewMovieFragment and exposes nothing but that fragment's hash code.
 */
package app.favorite.reviewmovie

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie.FavoriteReviewMovieFragment

class FragmentHolder(
    private val fragment: FavoriteReviewMovieFragment,
) {
    fun fragmentHashCode(): Int {
        return fragment.hashCode()
    }
}

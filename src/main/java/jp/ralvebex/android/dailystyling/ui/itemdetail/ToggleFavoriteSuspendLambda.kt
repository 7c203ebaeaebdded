package jp.ralvebex.android.dailystyling.ui.itemdetail

import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams

/**
 * Passes the favorite parameters to the fragment's favorite action creator.
 */
internal class ToggleFavoriteSuspendLambda(
    private val fragment: ItemDetailFragment,
    private val favoriteParams: FavoriteParams,
) {
    /**
     * Suspends until process returns, so the caller resumes only after the toggle is handled.
     */
    suspend operator fun invoke() {
        fragment.favoriteActionCreator.process(favoriteParams)
    }
}

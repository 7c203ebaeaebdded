package app.pricing

import app.master2.Master
import app.model.LiveMovie
import app.model.LiveMovieContributor
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

/**
 * Whether a live movie can be watched: it is live or ended, and one of its contributors is DOTST,
 * a followed staff or a followed brand. A brand contributor's labelCode is resolved to a master
 * brand first, so an unknown labelCode counts as not followed.
 */
fun canLivestreamingShowing(
    contributors: List<LiveMovieContributor>?,
    status: String,
    favoriteState: FavoriteState,
    master: Master
): Boolean {
    if (status != LiveMovie.Status.LIVE.name && status != LiveMovie.Status.ENDED.name) return false
    return contributors.orEmpty().any { contributor ->
        when (contributor.type) {
            LiveMovieContributor.ContributorType.DOTST -> true
            LiveMovieContributor.ContributorType.STAFF ->
                contributor.staffId?.let { favoriteState.containsCode(FavoriteType.STAFF, it) } ?: false
            LiveMovieContributor.ContributorType.BRAND ->
                contributor.labelCode
                    ?.let { code -> master.brands.find { it.labelCode == code } }
                    ?.code
                    ?.let { favoriteState.containsCode(FavoriteType.BRAND, it) } ?: false
        }
    }
}

package app.pricing

import app.master2.Master
import app.model.LannoRia
import app.model.LannoRiaContributor
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

/**
 * Whether a live movie can be watched: it is live or ended, and one of its contributors is DOTST,
 * a followed staff or a followed brand. A brand contributor's labelCode is resolved to a master
 * brand first, so an unknown labelCode counts as not followed.
 */
fun canLivestreamingShowing(
    contributors: List<LannoRiaContributor>?,
    status: String,
    favoriteState: FavoriteState,
    master: Master
): Boolean {
    if (status != LannoRia.Status.LIVE.name && status != LannoRia.Status.ENDED.name) return false
    return contributors.orEmpty().any { contributor ->
        when (contributor.type) {
            LannoRiaContributor.ContributorType.DOTST -> true
            LannoRiaContributor.ContributorType.STAFF ->
                contributor.staffId?.let { favoriteState.containsCode(FavoriteType.STAFF, it) } ?: false
            LannoRiaContributor.ContributorType.BRAND ->
                contributor.labelCode
                    ?.let { code -> master.brands.find { it.labelCode == code } }
                    ?.code
                    ?.let { favoriteState.containsCode(FavoriteType.BRAND, it) } ?: false
        }
    }
}

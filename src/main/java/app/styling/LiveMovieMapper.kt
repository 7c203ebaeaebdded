/*
 * Maps a LiveMovie to its card model, taking staff details from the contributor list and the
 * showing flag from canLivestreamingShowing.
 */
package app.styling

import app.master2.Master
import app.model.LiveMovie
import app.pricing.canLivestreamingShowing
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

/**
 * contributors must be non-empty, because first() throws otherwise. With three contributors,
 * numberOfOtherStaff is 2 and staffImage2 is the second contributor's icon. With one contributor,
 * both are null.
 */
fun LiveMovie.toLiveMovieDpo(favoriteState: FavoriteState, master: Master): LiveMovieDpo =
    LiveMovieDpo(
        id = id,
        title = title,
        staffName = contributors.first().name,
        labelName = contributors.first().labelName,
        backgroundImage = contributors.first().iconImageUrl,
        staffImage1 = contributors.first().iconImageUrl,
        staffImage2 = contributors.getOrNull(1)?.iconImageUrl,
        numberOfOtherStaff = if (contributors.size > 1) contributors.size - 1 else null,
        isLive = (status == LiveMovie.Status.LIVE),
        status = status,
        canLivestreamingShowing = canLivestreamingShowing(
            contributors,
            status.name,
            favoriteState,
            master
        )
    )

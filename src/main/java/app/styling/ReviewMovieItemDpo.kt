/*
 * Holds the display data for one review-movie item, built either field by field or from a
 * ReviewMovie plus two flags from the caller. The secondary constructor copies the movie's fields
 * across. It wraps the staff image URL, with its hall-of-fame and external flags, into a
 * StaffIconView.TypeData, so a caller holding a movie does not assemble the icon data itself.
 */
package app.styling

import app.model.ReviewMovie
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

/**
 * title, height, sizeName and colorName may be null. itemDetailFlg and isFavorite never come from
 * a movie and are always supplied by the caller.
 */
data class ReviewMovieItemDpo(
    val videoId: String,
    val title: String?,

    val staffId: String,
    val staffName: String,

    val labelName: String,
    val labelCode: String,

    val stylingImageUrl: String,
    val staffImage: StaffIconView.TypeData,

    val height: Long?,
    val sizeName: String?,
    val colorName: String?,
    val itemDetailFlg: Boolean,

    val isFavorite: Boolean,

    ) {
    /**
     * Builds from a ReviewMovie: id becomes videoId, the thumbnail becomes stylingImageUrl,
     * and the staff icon takes its image, hall-of-fame and external flags from the movie.
     */
    constructor(
        movie: ReviewMovie,
        itemDetailFlg: Boolean,
        isFavorite: Boolean,
    ) : this(
        videoId = movie.id,
        title = movie.videoTitle,
        staffId = movie.staffId,
        staffName = movie.staffName,
        labelName = movie.labelName,
        labelCode = movie.labelCode,
        stylingImageUrl = movie.thumbnailImageUrl,
        staffImage = StaffIconView.TypeData(
            url = movie.staffImageUrl,
            isHallOfFame = movie.hallOfFame,
            isExternal = movie.external
        ),

        height = movie.height,
        sizeName = movie.itemSizeName,
        colorName = movie.itemColorName,

        itemDetailFlg = itemDetailFlg,
        isFavorite = isFavorite,
    )
}

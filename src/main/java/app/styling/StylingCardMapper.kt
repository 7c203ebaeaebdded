/*
 * Converts recommended stylings, review movies in two model versions, staff-board stylings and
 * staff stylings into the shared StylingCardDpo. Every mapper puts staffName in primaryText and
 * takes the favorite state from its caller. They differ in the Styling card type, in what fills
 * the secondary and tertiary texts, and in the hall-of-fame and external flags on the staff icon.
 * Only the two movie mappers set isReviewMovie to true; the others set it to false.
 */
package app.styling

import app.model.RecommendsStyling
import app.model.ReviewMovie
import app.model.ReviewMovieV2
import app.model.StaffBoardStyling
import app.model.StaffStyling
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

/**
 * Secondary text comes from the caller, not the model, and tertiary text is always null. brandCode
 * and analyticsUrl travel in the RecommendStyling card type. The staff icon is always marked not
 * hall of fame, and because isExternal is not passed, it takes TypeData's default value.
 */
fun RecommendsStyling.toStylingCard(
    isFavorite: Boolean,
    secondaryText: String
) = StylingCardDpo(
    id = stylingId,
    staffId = staffId,
    cardType = Styling.RecommendStyling(analyticsUrl = analyticsUrl, brandCode = brandCode),
    primaryText = staffName,
    secondaryText = secondaryText,
    tertiaryText = null,
    thumbnailImageUrl = stylingImageUrl,
    staffImage = StaffIconView.TypeData(url = staffImageUrl, isHallOfFame = false),
    height = height,
    isReviewMovie = false,
    isFavorite = isFavorite
)

/**
 * id serves as both the card id and the Video videoId. With isItemDetail, secondary text
 * shows the item color and tertiary the size; otherwise the label, with no tertiary text.
 */
fun ReviewMovie.toStylingCardFromMovie(
    isFavorite: Boolean,
    isVisibleStaffData: Boolean = true,
    isItemDetail: Boolean = false,
    genreCode: String? = null,
    tagName: String? = null,
    viewAllTagId: String? = null,
    gaLabel: String
) = StylingCardDpo(
    id = id,
    staffId = staffId,
    cardType = Styling.Video(
        videoId = id,
        title = videoTitle,
        genreCode = genreCode,
        tagName = tagName,
        viewAllTagId = viewAllTagId,
        isVisibleStaffData = isVisibleStaffData,
        gaLabel = gaLabel
    ),
    primaryText = staffName,
    secondaryText = if (isItemDetail) itemColorName else labelName,
    tertiaryText = if (isItemDetail) itemSizeName else null,
    thumbnailImageUrl = thumbnailImageUrl,
    staffImage = StaffIconView.TypeData(url = staffImageUrl, isHallOfFame = hallOfFame, isExternal = external),
    height = height,
    isReviewMovie = true,
    isFavorite = isFavorite
)

/**
 * Same layout as toStylingCardFromMovie, keyed by id; only this mapper passes
 * stylingCategoryId to the Video card type.
 */
fun ReviewMovieV2.toStylingCardFromSeries(
    isFavorite: Boolean,
    isVisibleStaffData: Boolean = true,
    isItemDetail: Boolean = false,
    genreCode: String? = null,
    tagName: String? = null,
    viewAllTagId: String? = null,
    stylingCategoryId: String? = null,
    gaLabel: String? = null
) = StylingCardDpo(
    id = id,
    staffId = staffId,
    cardType = Styling.Video(
        videoId = id,
        title = videoTitle,
        genreCode = genreCode,
        tagName = tagName,
        viewAllTagId = viewAllTagId,
        isVisibleStaffData = isVisibleStaffData,
        stylingCategoryId = stylingCategoryId,
        gaLabel = gaLabel
    ),
    primaryText = staffName,
    secondaryText = if (isItemDetail) itemColorName else labelName,
    tertiaryText = if (isItemDetail) itemSizeName else null,
    thumbnailImageUrl = thumbnailImageUrl,
    staffImage = StaffIconView.TypeData(url = staffImageUrl, isHallOfFame = isHallOfFame, isExternal = isExternal),
    height = height,
    isReviewMovie = true,
    isFavorite = isFavorite
)

/**
 * Uses Styling.Empty, so the card carries no type-specific data and id serves only as the card id.
 * Unlike the movie and coordinate mappers, there is no isItemDetail switch: secondary text is
 * always labelName and tertiary text always null.
 */
fun StaffBoardStyling.toStylingCardFromStaffStyle(
    isFavorite: Boolean
) = StylingCardDpo(
    id = id,
    staffId = staffId,
    cardType = Styling.Empty,
    primaryText = staffName,
    secondaryText = labelName,
    tertiaryText = null,
    thumbnailImageUrl = stylingImageUrl,
    staffImage = StaffIconView.TypeData(url = staffImageUrl, isHallOfFame = isHallOfFame, isExternal = isExternal),
    height = height,
    isReviewMovie = false,
    isFavorite = isFavorite
)

/**
 * id is both the card id and the StaffStyling target; the thumbnail comes from the
 * resized main images.
 */
fun StaffStyling.toStylingCardFromCoordinate(
    isFavorite: Boolean,
    isItemDetail: Boolean
) = StylingCardDpo(
    id = id,
    staffId = staffId,
    cardType = Styling.StaffStyling(stylingId = id),
    primaryText = staffName,
    secondaryText = if (isItemDetail) itemColorName else labelName,
    tertiaryText = if (isItemDetail) itemSizeName else null,
    thumbnailImageUrl = resizedMainImages.thumbnailUrl,
    staffImage = StaffIconView.TypeData(url = staffImageUrl, isHallOfFame = isHallOfFame, isExternal = isExternal),
    height = height,
    isReviewMovie = false,
    isFavorite = isFavorite
)

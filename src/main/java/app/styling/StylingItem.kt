/*
 * Gives one common view of a styling, whatever source it came from, behind a sealed type. Three
 * subclasses wrap a source model and fill every shared field from it through constructor defaults,
 * so a caller usually passes only the model and isFavorite. RecommendStylingItemDpo has no source
 * model and takes each field directly, plus an analytics URL. Consumers can read the abstract
 * properties without knowing the subtype, or branch over the four subtypes with an exhaustive
 * when.
 */
package app.styling

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import app.model.ReviewMoviesAndStylingsMix
import app.model.StaffBoardStyling
import app.model.StaffStyling

/**
 * Because the class is sealed, a when over its subtypes needs no else branch, and adding a subtype
 * makes existing exhaustive whens fail to compile until they handle it.
 */
sealed class StylingItem {
    /**
     * No subtype gives isFavorite a default, so every construction site must state it.
     */
    abstract val isFavorite: Boolean
    abstract val stylingId: String
    abstract val stylingImageUrl: String
    /**
     * The three wrapper subtypes build this from the model's staffImageUrl, isHallOfFame and
     * isExternal.
     */
    abstract val staffImage: StaffIconView.TypeData
    abstract val staffId: String
    abstract val labelName: String
    abstract val labelCode: String
    abstract val height: Long?
    abstract val colorName: String?
    abstract val sizeName: String?

    abstract val staffName: String
    /**
     * Only ReviewMoviesAndStylingsMixItem derives this from data. The other subtypes default it to
     * false unless the caller passes a value.
     */
    abstract val isReviewMovie: Boolean

    /**
     * analyticsUrl is not part of the shared interface, so code holding a plain StylingItem must
     * check for this subtype before reading it.
     */
    data class RecommendStylingItemDpo(
        override val stylingId: String,
        override val staffId: String,
        override val staffName: String,
        override val labelName: String,
        override val labelCode: String,
        override val stylingImageUrl: String,
        override val staffImage: StaffIconView.TypeData,
        override val height: Long?,
        override val sizeName: String? = null,
        override val colorName: String? = null,
        override val isFavorite: Boolean,
        override val isReviewMovie: Boolean = false,
        val analyticsUrl: String
    ) : StylingItem()

    /**
     * Defaults may read styling because it is declared first. A copy(styling = other) keeps the
     * old derived values, since copy passes the current ones. For example, stylingId still holds
     * the first model's id, so pass the derived fields again when swapping the model.
     */
    data class ReviewMoviesAndStylingsMixItem(
        val styling: ReviewMoviesAndStylingsMix,
        override val stylingId: String = styling.id,
        override val stylingImageUrl: String = styling.thumbnailImageUrl,
        override val staffImage: StaffIconView.TypeData = StaffIconView.TypeData(
            url = styling.staffImageUrl,
            isHallOfFame = styling.isHallOfFame,
            isExternal = styling.isExternal
        ),
        override val staffId: String = styling.staffId,
        override val labelName: String = styling.labelName,
        override val labelCode: String = styling.labelCode,
        override val height: Long? = styling.height,
        override val staffName: String = styling.staffName,
        override val isFavorite: Boolean,
        override val colorName: String? = null,
        override val sizeName: String? = null,
        override val isReviewMovie: Boolean =
            styling.contentType == ReviewMoviesAndStylingsMix.ContentType.REVIEW_MOVIE
    ) : StylingItem()

    /**
     * Unlike the mix item, the image comes from stylingImageUrl rather than a thumbnail, and
     * isReviewMovie is fixed false by default.
     */
    data class StaffBoardStylingItem(
        val styling: StaffBoardStyling,
        override val stylingId: String = styling.id,
        override val stylingImageUrl: String = styling.stylingImageUrl,
        override val staffImage: StaffIconView.TypeData = StaffIconView.TypeData(
            url = styling.staffImageUrl,
            isHallOfFame = styling.isHallOfFame,
            isExternal = styling.isExternal
        ),
        override val staffId: String = styling.staffId,
        override val labelName: String = styling.labelName,
        override val labelCode: String = styling.labelCode,
        override val height: Long? = styling.height,
        override val staffName: String = styling.staffName,
        override val isFavorite: Boolean,
        override val colorName: String? = null,
        override val sizeName: String? = null,
        override val isReviewMovie: Boolean = false
    ) : StylingItem()

    /**
     * stylingId comes from the styling's id. Color and size names are filled here
     * only; the other types leave them null.
     */
    data class StyleStylingItem(
        val styling: StaffStyling,
        override val isFavorite: Boolean,
        override val stylingId: String = styling.id,
        override val staffId: String = styling.staffId,
        override val staffName: String = styling.staffName,
        override val labelName: String = styling.labelName,
        override val labelCode: String = styling.labelCode,
        override val stylingImageUrl: String = styling.resizedMainImages.imageMediumUrl,
        override val staffImage: StaffIconView.TypeData = StaffIconView.TypeData(
            url = styling.staffImageUrl,
            isHallOfFame = styling.isHallOfFame,
            isExternal = styling.isExternal
        ),
        override val height: Long? = styling.height,
        override val sizeName: String? = styling.itemSizeName,
        override val colorName: String? = styling.itemColorName,
        override val isReviewMovie: Boolean = false
    ) : StylingItem()
}

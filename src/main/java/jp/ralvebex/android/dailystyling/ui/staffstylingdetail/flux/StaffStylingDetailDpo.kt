/*
 * Models the staff styling detail screen's sections as a sealed hierarchy of display objects, each
 * wrapping response data together with UI flags. DetailDpo derives its labels, tag-list state,
 * staff icon state and media list from its StaffStylingResponse. The other variants carry
 * attribute, salon, used-item and style-list data, and there are also loading and error markers.
 * StaffStylingDetailState builds these objects and orders them for the screen.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux

import app.model.StaffStylingResponse
import app.model.StylingAttribute
import app.model.StylingDetailSalonResponse
import app.model.StaffStylingDetailItem
import app.styleimage.ImageUrl
import app.styleimage.StyleImage
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView.TypeData
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailHairNailRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView.TagListItem

sealed class StaffStylingDetailDpo {

    /**
     * Returns the simple name of the concrete runtime subclass, so a DetailDpo instance yields
     * "DetailDpo" and the LoadingDpo object yields "LoadingDpo".
     */
    fun typeName(): String = this::class.java.simpleName

    data class DetailDpo(
        val detail: StaffStylingResponse,
        val genreCode: String? = null,
        val styleImageCurrentPosition: Int = 1,
        val isFavorite: Boolean = false,
        val isLoading: Boolean = false,
        val isFavoriteStore: Boolean = false,
        val isFollow: Boolean = false,
        val isVisibleMoreTags: Boolean = false,
        val isLoggedIn: Boolean = false,
        val isEnableForceUpdateFollowStaff: Boolean = false,
        val recyclerItems: List<StaffStylingDetailHairNailRecyclerView.StylingItem>,
    ) : StaffStylingDetailDpo() {

        /**
         * Both this and staffIconState are computed once, when the object is constructed. Because
         * copy() runs the primary constructor, a copy with a new isVisibleMoreTags rebuilds them.
         */
        val tagListState: TagListItem = TagListItem(
            isVisibleMoreTags = isVisibleMoreTags,
            tagList = detail.tags,
        )

        val staffIconState: TypeData = TypeData(
            url = detail.staffImageUrl,
            isHallOfFame = detail.isHallOfFame,
            isExternal = detail.isExternal,
        )

        // Only the date part of the release timestamp is shown
        val postedDateLabel: String
            get() {
                // Splits on the first space and keeps the part before it. A timestamp with no
                // space is kept whole, and an empty string gives an empty date.
                val dateOnly = detail.releaseDate.split(" ").first()
                return "投稿日:$dateOnly"
            }

        val idLabel: String
            get() = "ID:${detail.stylingId}"

        val titleWithSize: String
            get() {
                val height = detail.staffHeight
                // A null, zero or negative height drops the suffix. A height of 160 renders as the
                // staff name followed by "(160cm)".
                return if (height != null && height > 0) {
                    "${detail.staffName}(${height}cm)"
                } else {
                    detail.staffName
                }
            }

        /**
         * A non-null videoUrl takes priority and produces a video entry without item tags.
         * Otherwise the original image URL is used, and that image's item tags are attached. Every
         * entry carries the styling ID.
         */
        fun buildRecyclerItems(): List<ImageUrl> =
            detail.stylingMediaContents.map { media ->
                val videoUrl = media.videoUrl
                when {
                    videoUrl != null -> ImageUrl(
                        styleImageUrl = videoUrl,
                        videoWidth = media.videoWidth,
                        videoHeight = media.videoHeight,
                        isVideo = true,
                        itemTagList = null,
                        stylingId = detail.stylingId,
                    )
                    else -> ImageUrl(
                        styleImageUrl = media.imageOriginalUrl,
                        videoWidth = null,
                        videoHeight = null,
                        isVideo = false,
                        itemTagList = media.itemTags,
                        stylingId = detail.stylingId,
                    )
                }
            }

        /**
         * Rebuilds the whole media list on each access, so the count always equals the number of
         * stylingMediaContents.
         */
        val itemCountText: String
            get() = buildRecyclerItems().size.toString()

        /**
         * The position is shown exactly as stored, and it defaults to 1.
         */
        val styleImageCurrentPositionText: String
            get() = styleImageCurrentPosition.toString()
    }

    data class StylingAttributeDpo(
        val attributeTitle: String,
        val stylingAttribute: StylingAttribute,
    ) : StaffStylingDetailDpo()

    data class SalonDpo(
        val stylingId: String,
        val staffsStylingDetailSalon: StylingDetailSalonResponse,
        val salonType: SalonType,
    ) : StaffStylingDetailDpo() {

        enum class SalonType {
            HAIR,
            NAIL,
        }
    }

    data class UseItemListDpo(
        val items: List<StaffStylingDetailItem>,
        val isLoggedIn: Boolean = false,
    ) : StaffStylingDetailDpo()

    data class StyleListDpo(
        val staffName: String,
        val staffId: String,
        val styles: List<StyleImage>,
        val genreCode: String?,
        val isLoggedIn: Boolean,
    ) : StaffStylingDetailDpo() {

        /**
         * Takes the staff name and ID from the response and always starts with isLoggedIn false.
         * StaffStylingDetailState replaces that value through copy() when it builds the item list.
         */
        constructor(
            styling: StaffStylingResponse,
            styles: List<StyleImage>,
            genreCode: String?,
        ) : this(
            staffName = styling.staffName,
            staffId = styling.staffId,
            styles = styles,
            genreCode = genreCode,
            isLoggedIn = false,
        )

        /**
         * Returns at most the first STYLE_LIMIT styles; a shorter list is returned in full.
         */
        fun copyOfStyles(): List<StyleImage> = styles.take(STYLE_LIMIT)

        companion object {
            const val STYLE_LIMIT: Int = 10
        }
    }

    data class Error(
        val errorMessage: String?,
        val error: Throwable,
    ) : StaffStylingDetailDpo() {
        /**
         * The message comes from localizedMessage, so it can be null.
         */
        constructor(error: Throwable) : this(error.localizedMessage, error)
    }

    object LoadingDpo : StaffStylingDetailDpo()
}

/*
 * Holds the display data for one styling card, whatever its source. cardType carries the
 * source-specific Styling, while the three nullable texts and isReviewMovie differ from mapper to
 * mapper.
 */
package app.styling

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

data class StylingCardDpo(
    val id: String,
    val staffId: String,
    val cardType: Styling,
    val primaryText: String?,
    val secondaryText: String?,
    val tertiaryText: String?,
    val thumbnailImageUrl: String,
    val staffImage: StaffIconView.TypeData,
    val height: Long?,
    val isReviewMovie: Boolean,
    val isFavorite: Boolean
)

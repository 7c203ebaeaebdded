/*
 * Maps an API StylingSummary to the cell's StylingSummaryDpo, adding the favorite and
 * profile-visibility flags that the caller supplies.
 */
package app.styling

import app.model.StylingSummary
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

fun StylingSummary.toStylingSummary(
    isFavorite: Boolean,
    isProfileVisible: Boolean
): StylingSummaryDpo {
    return StylingSummaryDpo(
        id = id,
        labelName = labelName,
        labelCode = labelCode,
        staffId = staffId,
        staffName = staffName,
        staffImage = StaffIconView.TypeData(
            url = staffImageUrl ?: "",
            isExternal = isExternal,
            isHallOfFame = isHallOfFame
        ),
        stylingTitle = name,
        stylingImages = stylingImages.take(
            when {
                // Trims the images to 1, 3 or 6. For example, 2 images give 1, 5 give 3 and 8 give
                // 6. An empty list stays empty, because take never pads.
                stylingImages.size < 3 -> 1
                stylingImages.size < 6 -> 3
                else -> 6
            }
        ),
        isFavorite = isFavorite,
        isProfileVisible = isProfileVisible
    )
}

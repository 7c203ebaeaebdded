/*
 * Closed set of styling variants, from an empty placeholder to recommendation, staff and video
 * forms; a when over Styling must handle each subtype.
 */
package app.styling

sealed class Styling {
    object Empty : Styling()

    data class RecommendStyling(
        val analyticsUrl: String,
        val brandCode: String,
    ) : Styling()

    data class StylingVariable(
        val brandCode: String
    ): Styling()

    data class StaffStyling(val stylingId: String) : Styling()

    /**
     * Only videoId, title and gaLabel lack defaults, so callers must always pass them.
     */
    data class Video(
        val videoId: String,
        val title: String,
        val genreCode: String? = null,
        val tagName: String? = null,
        val viewAllTagId: String? = null,
        val isVisibleStaffData: Boolean = true,
        val stylingCategoryId: String? = null,
        val gaLabel: String?,
    ) : Styling()
}

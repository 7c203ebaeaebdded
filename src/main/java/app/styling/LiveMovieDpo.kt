/*
 * Holds the display values for a live movie card.
 */
package app.styling

import app.model.LiveMovie

data class LiveMovieDpo(
    val id: String,
    val title: String,
    val staffName: String,
    val labelName: String?,
    val backgroundImage: String,
    val staffImage1: String,
    val staffImage2: String?,
    val numberOfOtherStaff: Int?,
    val isLive: Boolean,
    val status: LiveMovie.Status,
    val canLivestreamingShowing: Boolean
) {
    /**
     * An empty or null labelName leaves just staffName. Otherwise both are joined with a space, as
     * "A B".
     */
    val staffNameLabel = if (labelName.isNullOrEmpty()) staffName else listOf(staffName, labelName).joinToString(separator = " ")
}

/*
 * Holds the display data for one styling summary cell. This covers the styling and its label, the
 * staff who posted it with their icon data, the images to show, and the favorite and
 * profile-visibility flags. equals, hashCode and toString are written by hand over all ten
 * properties, including the private labelCode. Two instances with the same values therefore
 * compare equal, as instances of a data class would.
 */
package app.styling

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView

class StylingSummaryDpo(
    val id: String,
    val labelName: String,
    private val labelCode: String,
    val staffId: String,
    val staffName: String,
    val staffImage: StaffIconView.TypeData,
    val stylingTitle: String,
    val stylingImages: List<String>,
    val isFavorite: Boolean,
    val isProfileVisible: Boolean
) {
    /**
     * Compares property by property and stops at the first difference. stylingImages is compared
     * by list contents, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylingSummaryDpo) return false

        if (id != other.id) return false
        if (labelName != other.labelName) return false
        if (labelCode != other.labelCode) return false
        if (staffId != other.staffId) return false
        if (staffName != other.staffName) return false
        if (staffImage != other.staffImage) return false
        if (stylingTitle != other.stylingTitle) return false
        if (stylingImages != other.stylingImages) return false
        if (isFavorite != other.isFavorite) return false
        return isProfileVisible == other.isProfileVisible
    }

    override fun hashCode(): Int {
        // Folds each property's hash in with the factor 31, in the same order as equals, so equal
        // objects always produce equal hashes.
        var result = id.hashCode()
        result = 31 * result + labelName.hashCode()
        result = 31 * result + labelCode.hashCode()
        result = 31 * result + staffId.hashCode()
        result = 31 * result + staffName.hashCode()
        result = 31 * result + staffImage.hashCode()
        result = 31 * result + stylingTitle.hashCode()
        result = 31 * result + stylingImages.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isProfileVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "StylingSummaryDpo(id=$id, labelName=$labelName, labelCode=$labelCode, staffId=$staffId, staffName=$staffName, staffImage=$staffImage, stylingTitle=$stylingTitle, stylingImages=$stylingImages, isFavorite=$isFavorite, isProfileVisible=$isProfileVisible)"
    }
}

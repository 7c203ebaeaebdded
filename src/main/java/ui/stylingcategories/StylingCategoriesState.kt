/*
 * Holds the related stylings and an optional selected position.
 */
package ui.stylingcategories

import app.model.RelatedStyling

data class StylingCategoriesState(
    val relatedStylings: List<RelatedStyling> = emptyList(),
    val selectedPosition: Int? = null
)

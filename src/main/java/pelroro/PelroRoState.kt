package pelroro

import imagesearch.ImageSearchItemDpo

/**
 * Defaults describe an empty state with no brand code and no items.
 */
data class PelroRoState(
    val brandCode: String? = null,
    val pelroRoDpos: List<ImageSearchItemDpo> = emptyList()
)

package pelroro

import app.wear.PelroRo

/**
 * Defaults describe an empty state with no brand code and no items.
 */
data class PelroRoState(
    val brandCode: String? = null,
    val pelroRoDpos: List<PelroRo> = emptyList()
)

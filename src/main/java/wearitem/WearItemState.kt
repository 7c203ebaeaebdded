/*
 * State holding a nullable brand code and a wear item list.
 */
package wearitem

import app.wear.WearItem

data class WearItemState(
    val brandCode: String? = null,
    val wearItemDpos: List<WearItem> = emptyList()
)

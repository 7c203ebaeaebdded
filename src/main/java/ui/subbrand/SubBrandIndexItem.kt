/*
 * Holds one index label's text and whether it is selected.
 */
package ui.subbrand

data class SubBrandIndexItem(
    val indexText: String,
    val isSelected: Boolean
)

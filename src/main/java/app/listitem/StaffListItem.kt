/*
 * Holds a section's styling items with a more-items flag; its id comes from the items' staffIds.
 */
package app.listitem

import app.styling.StylingItem

data class StaffListItem(
    val sectionType: SimpleListItem,
    val hasMoreItem: Boolean,
    val items: List<StylingItem>,
    override val id: String = buildIdFromList(StaffListItem::class, items) { item -> item.staffId },
) : BaseListItem()

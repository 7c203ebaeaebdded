/*
 * Defines the two row kinds of the filter list, a header and a condition. Each row has an id that
 * the list diff uses to match rows.
 */
package jp.ralvebex.android.dailystyling.ui.filter.view

import app.filter3.FilteringItem

/**
 * 検索画面で使用するアイテム
 */
sealed class FilterRecyclerItem {
    abstract val id: String

    /**
     * With a fixed id, every header counts as the same item.
     */
    class HeaderItem(override val id: String = "Header") : FilterRecyclerItem()
    class ConditionItem(
        val filteringItem: FilteringItem,
        override val id: String = filteringItem.label
    ) : FilterRecyclerItem() {
        /**
         * Two conditions are equal only when both the filteringItem and the id match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConditionItem) return false

            if (filteringItem != other.filteringItem) return false
            if (id != other.id) return false

            return true
        }

        /**
         * Built from the same two fields as equals, so equal items get equal hashes.
         */
        override fun hashCode(): Int {
            var result = filteringItem.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String = "FilterRecyclerItem(filteringItem=$filteringItem, id=$id)"
    }
}

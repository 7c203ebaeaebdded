/*
 * Handles a tap on a filtering item. Each entry of the item's requireItemForSelected is checked
 * against the matching item in the list, and the first failing check stops the tap; otherwise
 * "Open" is logged and the item's dialog is shown in the fragment's child manager.
 */
package app.filter2

import app.filter3.FilteringItem

internal class SelectItemHandler(private val fragment: FilterListFragment,
                                 private val list: List<FilteringItem>) : (FilteringItem) -> Unit {

    override fun invoke(item: FilteringItem) {
        onSelectItem(item)
    }

    private fun onSelectItem(item: FilteringItem) {
        // Every check on a related item must pass before the item is opened
        for ((type, check) in item.processor.requireItemForSelected) {
            // If no item in the list has that label, the check is skipped and does not block
            // opening.
            list.find { it.label == type }
                    ?.let {
                        if (!check(it, fragment.requireContext())) return
                    }
        }
        fragment.trackEvent("Open", item.analytics.gaLabel)
        FilterDialogFragment.show(fragment.childFragmentManager, item)
    }
}

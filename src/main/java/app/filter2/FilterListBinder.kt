/*
 * Rewires the filter list's apply button and item-selection callback each time a new list of
 * filtering items arrives. On apply, it logs a "DrillDown" event, sends the list as a fragment
 * result under the request key, and pops the activity's back stack.
 */
package app.filter2

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.databinding.FilterListBinding2
import app.filter3.FilteringItem
import app.filter3.FilteringItemResults

internal class FilterListBinder(private val binding: FilterListBinding2,
                                private val fragment: FilterListFragment) : (List<FilteringItem>) -> Unit {

    override fun invoke(list: List<FilteringItem>) {
        // Each invoke replaces both listeners, so they always act on the latest list and not on
        // one captured earlier.
        binding.applyButton.setOnClickListener{ onDrillDownClick(fragment, list, it) }
        binding.filterList.onSelectItem = SelectItemHandler(fragment, list)
    }

    private fun onDrillDownClick(fragment: FilterListFragment,
                                 list: List<FilteringItem>,
                                 view: View?) {
        fragment.trackEvent("DrillDown")
        fragment.setFragmentResult("KEY_FILTER_LIST_FRAGMENT_REQUEST",
                bundleOf("KEY_FILTER_LIST_FRAGMENT_VALUE" to FilteringItemResults.fromItems(list))
        )
        // This runs after the result is set, so the result is already posted when the screen
        // leaves; with no activity attached, nothing is popped.
        fragment.activity?.supportFragmentManager?.popBackStack()
    }
}

/*
 * Turns FilteringStore state into LiveData for the filter screen. It exposes the full filtering
 * item list and a visible-only list wrapped as ConditionItem rows. Factory passes the store in,
 * since the ViewModel takes a constructor argument.
 */
package app.filter2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringState
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringStore
import jp.ralvebex.android.dailystyling.ui.filter.view.FilterRecyclerItem

class FilterViewModel2(
    private val store: FilteringStore
) : ViewModel() {

    private val state: LiveData<FilteringState> = collectAsLiveData(store)
    val selectedItems = state.map { it.filteringItemList }

    /**
     * Derived from selectedItems, so it updates each time the store emits a new state.
     */
    val visibleItems = selectedItems.map { items ->
        items
            .filter { it.isVisible }
            .map { FilterRecyclerItem.ConditionItem(it) }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(private val store: FilteringStore) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns FilterViewModel2 whatever modelClass is asked for.
         */
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return FilterViewModel2(store) as T
        }
    }
}

/*
 * Row with area and brand selectors plus a search button. Each tap is forwarded to the matching
 * constructor callback, and setFilter pushes the chosen filter into the data binding.
 */
package app.storefilter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonPairBinding

class SearchFilterViewHolder(
        private val binding: ButtonPairBinding,
        private val onAreaClick: () -> Unit,
        private val onBrandClick: () -> Unit,
        private val onSearch: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var selectedFilter: StoreFilterCondition? = null

    init {
        binding.areaSubtitle.root.setOnClickListener {
            onAreaClick()
        }
        binding.storeSubtitle.root.setOnClickListener {
            onBrandClick()
        }
        binding.closeButton.setOnClickListener {
            onSearch()
        }
    }

    fun setFilter(filter: StoreFilterCondition?) {
        // Skips rebinding when the filter equals the one already bound, including null after null.
        if (selectedFilter == filter) return
        selectedFilter = filter
        binding.setViewModel(filter)
    }
}

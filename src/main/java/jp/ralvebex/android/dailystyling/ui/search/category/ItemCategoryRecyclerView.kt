/*
 * Shows a list made of one header row, which holds a genre selector and three search shortcuts,
 * followed by category rows, and forwards taps to callback properties set by the owner. Assigning
 * items hands the list to an inner ListAdapter, which diffs it against the previous list. The
 * adapter picks a view type for each item, inflates the matching data-binding layout, and binds
 * each row while wiring its click listeners to the current callbacks.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding
import app.databinding.SelectorBinding
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector
import app.model.Category
import app.model.Genre
import app.recycler.DataBindingViewHolder

class ItemCategoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    var onClickCategory: ((Category) -> Unit)? = null

    var onClickSearchByBarcode: (() -> Unit)? = null

    var onClickSearchByBrand: (() -> Unit)? = null

    var onClickSearchByPhoto: (() -> Unit)? = null

    var onClickGenreSelector: ((RoundSelector.Params) -> Unit)? = null

    /**
     * Declared before the init block so it already exists when setAdapter runs, since property
     * initializers and init blocks run in source order.
     */
    private val adapter = ItemAdapter()

    /**
     * Each assignment submits the whole list, and ListAdapter computes the difference from the
     * last one so that only changed rows are rebound.
     */
    var items: List<ItemCategoryRecyclerView.ListItem> = emptyList()
        set(value) {
            field = value
            adapter.submitList(items)
        }

    init {
        setAdapter(adapter)
    }

    sealed class ListItem {
        abstract val id: String

        /**
         * The id defaults to "Header", so a new header takes the old one's place and is rebound
         * only when its position or genres differ.
         */
        data class HeaderItem(
            override val id: String = "Header",
            val firstSelectPosition: Int,
            val genres: List<Genre>
        ) : ListItem()

        data class CategoryItem(
            override val id: String,
            val category: Category,
            val itemCount: Long?
        ) : ListItem()
    }

    inner class ItemAdapter : ListAdapter<ListItem, ViewHolder>(
        object : DiffUtil.ItemCallback<ListItem>() {
            /**
             * Rows match by id and then count as unchanged only if every data-class field is
             * equal; for example, a CategoryItem whose itemCount goes from null to 12 keeps its
             * row but is rebound.
             */
            override fun areItemsTheSame(old: ListItem, new: ListItem) = old.id == new.id
            override fun areContentsTheSame(old: ListItem, new: ListItem) = old == new
        }
    ) {
        private fun onSearchByBarcodeClick(parent: ItemCategoryRecyclerView) {
            parent.onClickSearchByBarcode?.invoke()
        }

        private fun onSearchByBrandClick(parent: ItemCategoryRecyclerView) {
            parent.onClickSearchByBrand?.invoke()
        }

        private fun onSearchByPhotoClick(parent: ItemCategoryRecyclerView) {
            parent.onClickSearchByPhoto?.invoke()
        }

        private fun onCategoryClick(parent: ItemCategoryRecyclerView, item: ListItem.CategoryItem) {
            parent.onClickCategory?.invoke(item.category)
        }

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is ListItem.HeaderItem -> R.layout.view_holder_item_category_header
                // Category items use a fixed view type instead of their layout id
                is ListItem.CategoryItem -> -4
                else -> throw IllegalArgumentException()
            }
        }

        // Must mirror getItemViewType: the header type is its layout id, -4 inflates the category
        // layout, and any other type throws.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_item_category_header -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_item_category_header
                )
                -4 -> DataBindingViewHolder.create(parent, R.layout.view_holder_item_category)
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            when {
                holder is DataBindingViewHolder && item is ListItem.HeaderItem -> {
                    // If the inflated binding is not a SelectorBinding, the row is left unbound
                    // instead of crashing.
                    val binding = holder.binding as? SelectorBinding ?: return
                    binding.selector.apply {
                        firstSelectPosition = item.firstSelectPosition
                        // Genre names are lowercased for display and keep the order of
                        // item.genres.
                        values = item.genres.map { it.name.lowercase() }
                    }
                    binding.labelOne.setOnClickListener { onSearchByBarcodeClick(this@ItemCategoryRecyclerView) }
                    binding.labelTwo.setOnClickListener { onSearchByBrandClick(this@ItemCategoryRecyclerView) }
                    binding.labelThree.setOnClickListener { onSearchByPhotoClick(this@ItemCategoryRecyclerView) }
                    // Callbacks are read when the tap happens, so assigning them after binding
                    // still takes effect, and an unset one makes the tap do nothing.
                    binding.selector.onSelectedListener = {
                        onClickGenreSelector?.invoke(it)
                    }
                    binding.executePendingBindings()
                }
                holder is DataBindingViewHolder && item is ListItem.CategoryItem -> {
                    val binding = holder.binding as? CategoryItemBinding ?: return
                    binding.setItem(item)
                    binding.root.setOnClickListener { onCategoryClick(this@ItemCategoryRecyclerView, item) }
                    binding.executePendingBindings()
                }
            }
        }
    }
}

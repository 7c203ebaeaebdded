/*
 * Shows a list of search filter conditions under a clear header row. Setting items prepends one
 * HeaderItem and submits the combined list to a ListAdapter, which diffs it against the previous
 * list first by id and then by equality. The header and the condition rows bind different
 * data-binding layouts, and taps are forwarded to the onClickClear and onClickItem callbacks.
 * Those callbacks default to doing nothing and are read at click time, so they can be replaced
 * after rows are bound. Rows are separated by a divider drawable, and change animations are
 * switched off.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding2
import app.databinding.TextPairBaseBinding
import app.ext.resolveString
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterRecyclerView.StylingFilterItem.HeaderItem
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.FilterType
import app.recycler.DataBindingViewHolder

class StyleStylingFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var items: List<FilterItem>? = null
        set(value) {
            // A null assignment is ignored, so the previous list stays shown and the getter still
            // returns it.
            if (value == null) return
            field = value
            // Example: two FilterItems give a three-row list, with the header at position 0 and
            // the conditions at positions 1 and 2.
            adapter.submitList(
                listOf<StylingFilterItem>(
                    HeaderItem()
                ) + value
            )
        }

    /**
     * Assigning null to items in its initializer does not run the setter, so adapter is already
     * initialised before any submitList call.
     */
    private val adapter: FilterAdapter = FilterAdapter()
    var onClickClear: () -> Unit = {}
    var onClickItem: (FilterType) -> Unit = {}

    init {
        setAdapter(adapter)
        addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.divider_common_vertical)?.let {
                setDrawable(it)
            }
        })
        // With change animations off, rows whose contents differ are updated in place instead of
        // cross-fading.
        itemAnimator
            .apply {
                this as DefaultItemAnimator
                supportsChangeAnimations = false
            }
    }

    inner class FilterAdapter :
        ListAdapter<StylingFilterItem, RecyclerView.ViewHolder>(object :
            DiffUtil.ItemCallback<StylingFilterItem>() {
            /**
             * Rows match by id: the fixed "Header" string for the header, and by default the
             * filter type's name for each condition. Two items with the same FilterType therefore
             * count as the same row.
             */
            override fun areItemsTheSame(
                oldItem: StylingFilterItem,
                newItem: StylingFilterItem
            ): Boolean =
                oldItem.id == newItem.id

            /**
             * HeaderItem is not a data class, so a new header never equals the old one and is
             * rebound on every submit. FilterItem compares all three of its properties.
             */
            override fun areContentsTheSame(
                oldItem: StylingFilterItem,
                newItem: StylingFilterItem
            ): Boolean =
                oldItem == newItem
        }) {

        // The else branch cannot be reached while StylingFilterItem has only these two subclasses.
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is HeaderItem -> R.layout.view_holder_item_filter_header
            // condition rows use a fixed view type rather than their layout id
            is FilterItem -> -4
            else -> throw IllegalArgumentException()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_item_filter_header ->
                    DataBindingViewHolder.create(
                        parent, R.layout.view_holder_item_filter_header
                    )
                -4 ->
                    DataBindingViewHolder.create(
                        parent, R.layout.view_search_condition
                    )

                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is DataBindingViewHolder) return
            // If the binding has any other type, the as? yields null and the row is left unbound.
            when (val item = getItem(position)) {
                is HeaderItem -> {
                    (holder.binding as? TextOnlyBinding2)?.let { binding ->
                        binding.textView.setOnClickListener { onClickClear() }
                        binding.executePendingBindings()
                    }
                }
                is FilterItem -> {
                    (holder.binding as? TextPairBaseBinding)?.let { binding ->
                        binding.setSubtitle(resolveString(item.filterType.titleTextId, context))
                        binding.setTitle(item.conditionText)
                        binding.root.setOnClickListener { onClickItem(item.filterType) }
                    }
                }
            }
        }
    }

    sealed class StylingFilterItem {
        abstract val id: String

        class HeaderItem(
            override val id: String = "Header"
        ) : StylingFilterItem()

        /**
         * Because id defaults from filterType, a new conditionText for the same type is diffed as
         * a content change of the same row, not as a new row.
         */
        data class FilterItem(
            val filterType: FilterType,
            val conditionText: String?,
            override val id: String = filterType.name
        ) : StylingFilterItem()
    }
}

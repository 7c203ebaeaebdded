/*
 * Shows store search results in a RecyclerView as one mixed list: a filter-condition header, an
 * optional result count, the store rows, and a trailing loading or empty-message row.
 * setConditions flattens a State into that list. Assigning the list diffs it against the previous
 * one and sends the row updates to the adapter. getItemViewType maps each item class to an integer
 * type, onCreateViewHolder builds the matching holder and wires in the click callbacks, and
 * onBindViewHolder passes each item to its holder, wrapping stores in StoreView.Item.
 */
package jp.ralvebex.android.dailystyling.ui.search.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ext.ListDiffer
import app.ext.getString
import app.binding.EmptyItem
import app.binding.LoadingItem
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.storefilter.CountHeaderViewHolder
import app.storefilter.StoreDpo
import app.storefilter.SearchFilterViewHolder
import app.storefilter.State
import app.storefilter.StoreFilterCondition
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates

class StoreListAdapter(
    private val onAreaClick: () -> Unit,
    private val onBrandClick: () -> Unit,
    private val onSearch: () -> Unit,
    private val onStoreClick: (StoreView.Item) -> Unit,
    private val onFavoriteButtonClick: (StoreView.Item) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var searchState: State = State()

    /**
     * Every reassignment runs ListDiffer over the old and new lists and dispatches the result to
     * this adapter, so setConditions never calls notify methods itself.
     */
    private var itemsInternal: List<Any> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        ListDiffer(oldValue, newValue) {
            // The condition header gets a constant id instead of its own value.
            if (it is StoreFilterCondition) Double.NaN else it
        }
            .calculateDiff()
            .dispatchUpdatesTo(this)
    }

    fun setConditions(conditions: State) {
        searchState = conditions
        // The condition header always comes first, then the count only when positive, then the
        // results, then the loading and empty rows; e.g. count 3 with three results and no load
        // gives [condition, 3L, r1, r2, r3], count 0 gives [condition, EmptyItem], and a null
        // count adds neither row.
        val list = arrayListOf<Any>(conditions.condition)
        conditions.count?.let { count ->
            if (count > 0L) list.add(count)
        }
        list.addAll(conditions.results)
        if (conditions.isLoading) list.add(LoadingItem)
        if (conditions.count == 0L) list.add(EmptyItem)
        itemsInternal = list
    }

    override fun getItemViewType(position: Int): Int {
        // These type numbers must match the cases in onCreateViewHolder; an item of any other
        // class throws.
        return when (val item = itemsInternal[position]) {
            is StoreFilterCondition -> 1
            is Long -> 3
            is StoreDpo -> 2
            is LoadingItem -> -1
            is EmptyItem -> -3
            else -> throw IllegalArgumentException("Unknown position: $position, item: $item")
        }
    }

    override fun getItemCount(): Int = itemsInternal.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        -1 -> LoadingViewHolder(parent)
        3 -> CountHeaderViewHolder(parent)
        -3 -> MessageViewHolder(parent).apply {
            val context = parent.context
            setMessage(
                R.string.com_message_empty.getString(context, R.string.com_name_store.getString(context))
            )
        }
        1 -> SearchFilterViewHolder(
            binding = DataBindingUtil.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* layoutId = */ R.layout.view_holder_area_store_conditions,
                /* parent = */ parent,
                /* attachToParent = */ false
            ),
            onAreaClick = onAreaClick,
            onBrandClick = onBrandClick,
            onSearch = onSearch,
        )
        2 -> StoreViewHolder(parent, onStoreClick, onFavoriteButtonClick)
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsInternal[position]
        // Only matching holder and item pairs are bound; loading and empty rows take no
        // per-position data, and a mismatched pair is skipped silently.
        when {
            holder is SearchFilterViewHolder && item is StoreFilterCondition -> {
                holder.setFilter(item)
            }
            holder is CountHeaderViewHolder && item is Long -> {
                holder.bindCount(item)
            }
            holder is StoreViewHolder && item is StoreDpo -> {
                holder.bind(StoreView.Item(item))
            }
        }
    }

    companion object
}

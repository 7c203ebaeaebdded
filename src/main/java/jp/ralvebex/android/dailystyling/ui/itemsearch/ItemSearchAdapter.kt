/*
 * Turns an ItemSearch state into the rows of a search-results grid and keeps the RecyclerView in
 * step with each new state. Setting items rebuilds a flat list of row objects: an optional
 * related-keyword row, one cell per item, then loading, error or empty markers. Assigning that
 * list diffs it against the previous one and dispatches only the changes. Each row object maps to
 * a view type, and that type picks both the holder to create and the grid span. Binding attaches
 * the caller's click, favorite, keyword and retry callbacks.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyItem
import app.binding.ErrorItem
import app.binding.LoadingItem
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.ItemDetailBinding3
import app.databinding.RelatedKeywordBinding
import app.ext.ListDiffer
import app.ext.StringResources
import app.recycler.DataBindingViewHolder
import app.styling.ItemDpo
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates

class ItemSearchAdapter(
    initialState: ItemSearch,
    private val onItemClickListener: (ItemDpo, color: String, position: Int) -> Unit,
    private val onItemFavoriteClickListener: (ItemDpo, position: Int) -> Unit,
    private val onClickWord: (String) -> Unit,
    private val clickRetry: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Grid width in spans; getSpanSize divides it to size the rows that are not item cells.
         */
        const val SPAN_COUNT = 8
    }

    private val state: ItemSearch = initialState

    /**
     * The keyword row is prepended outside the apply block, so the loading, error and empty checks
     * see only the item cells. For example, keywords present with zero items, not loading and no
     * error gives [RelatedWordsItem, EmptyItem].
     */
    var items: ItemSearch by Delegates.observable(initialState) { _, _, newState ->
        innerItems = listOfNotNull(newState.getKeywords().takeIf { it.isNotEmpty() }?.let { RelatedWordsItem(it) }) +
                newState.items
                    .map { InnerItem(ItemDpo(it.item, false, newState.isItemGroup(), it.attributionToken), it.item.colorCode) }
                    .toMutableList<Any>()
                    .apply {
                        if (newState.loading) {
                            add(LoadingItem)
                        }
                        // The error row appears only when no items exist, so a failure while
                        // paging keeps the loaded cells without an error row.
                        newState.error?.takeIf { !newState.hasItems() }?.also { add(ErrorItem(it)) }
                        // Reached only when there are no items, no loading row and no error row.
                        if (isEmpty()) {
                            add(EmptyItem)
                        }
                    }
    }


    /**
     * Keying InnerItem by item code lets a cell whose other fields changed count as the same row.
     * Other rows are compared as objects, so an identical marker is not treated as a change.
     */
    private var innerItems: List<Any> by Delegates.observable(emptyList()) { _, oldItems, newItems ->

        // Inner items are compared by their item code
        ListDiffer(oldItems, newItems) { if (it is InnerItem) it.item.itemCode else it }
            .calculateDiff()
            .dispatchUpdatesTo(this)
    }

    init {
        // The observable delegate runs its callback only on assignment, so this set is what first
        // fills innerItems and notifies the view.
        items = initialState
    }

    override fun getItemCount() = innerItems.size

    override fun getItemViewType(position: Int): Int {
        return when (val o = innerItems[position]) {
            // These codes are shared with getSpanSize and onCreateViewHolder, so all three must
            // change together.
            LoadingItem -> -1
            is ErrorItem -> -2
            EmptyItem -> -3
            is InnerItem -> -4
            is RelatedWordsItem -> 0
            else -> throw IllegalStateException("Unexpected object: $o")
        }
    }

    /**
     * An item cell takes 1 of the 8 spans. Every other row takes 8 / 2 - 1 = 3 spans.
     */
    fun getSpanSize(position: Int): Int = when (getItemViewType(position)) {
        -4 -> 1
        else -> SPAN_COUNT / 2 - 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = innerItems[position]
        // A holder and row pair that matches no branch is left with whatever it last showed.
        when {
            holder is MessageViewHolder && item is ErrorItem -> {
                val context = holder.itemView.context
                holder.setMessage(item.error.errorMessage(context))
                holder.setOnActionListener(clickRetry)
            }
            holder is MessageViewHolder && item is EmptyItem -> {
                holder.setMessage(
                    StringResources.getString(
                        R.string.com_message_empty,
                        holder.itemView.context,
                        StringResources.getString(R.string.common_item, holder.itemView.context)
                    )
                )
                // Clearing the action keeps a recycled holder from carrying a retry listener over
                // from an error row.
                holder.setOnActionListener(null)
            }
            holder is DataBindingViewHolder && item is InnerItem -> {
                // If the holder's binding is not ItemDetailBinding3, the row is left unbound.
                val binding = holder.binding as? ItemDetailBinding3
                if (binding != null) {
                    binding.setItemModel(item.item)
                    // The click reports the holder's current adapter position.
                    binding.root.setOnClickListener { view -> onItemClick(item, holder.adapterPosition, view) }
                    binding.favoriteButton.setOnClickListener { view ->
                        onItemFavoriteClick(
                            item,
                            holder.adapterPosition,
                            view
                        )
                    }
                }
            }
            holder is DataBindingViewHolder && item is RelatedWordsItem -> {
                // As with item cells, a different binding type leaves the keyword row unbound.
                val binding = holder.binding as? RelatedKeywordBinding
                if (binding != null) {
                    binding.keywordRecyclerView.words = item.item
                    binding.keywordRecyclerView.onClickWord = onClickWord
                }
            }
        }
    }

    private fun onItemFavoriteClick(item: InnerItem, position: Int, view: View?) {
        onItemFavoriteClickListener.invoke(item.item, position)
    }

    private fun onItemClick(item: InnerItem, position: Int, view: View?) {
        onItemClickListener.invoke(item.item, item.colorCode, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unrecognised view type falls back to a loading holder instead of throwing.
        return when (viewType) {
            0 -> DataBindingViewHolder.create(parent, R.layout.view_holder_item_search_keyword)
            -1 -> LoadingViewHolder(parent)
            -2 -> MessageViewHolder(parent)
            -3 -> MessageViewHolder(parent)
            -4 -> DataBindingViewHolder.create(parent, R.layout.view_holder_item_cell)
            else -> LoadingViewHolder(parent)
        }
    }

    private data class RelatedWordsItem(val item: List<RelatedKeywordRecyclerView.SearchItem>)

    private data class InnerItem(val item: ItemDpo, val colorCode: String)
}

/*
 * Adapter that shows color rows, size rows with a quantity for each row, and rows for searching
 * similar items, or a single loading or error row in their place. Setting isLoading or error
 * redraws everything, and either one replaces the whole list with one row. Assigning items moves
 * the stored quantities from old positions to new ones by id, then sends a diff to the view.
 * Binding tags each row view with a divider style and passes button taps to the callback
 * properties set by the owner.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.ButtonDialogBinding
import app.ext.ListDiffer
import app.recycler.DataBindingViewHolder
import app.recycler.ListDividerDecoration
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import kotlin.properties.Delegates

class SkuDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        COLOR,
        SIZE,
        SEARCH_SIMILAR_ITEM,
        LOADING,
        ERROR;
    }

    /**
     * Ids key both the diff and the quantity remap; a SimilarItem id hashes only the thumbnail and
     * flag, so sku does not affect it.
     */
    sealed class ListItem(val id: String) {
        data class SkuItem(
            val skuDialogItem: FavoriteItem,
        ) : ListItem(skuDialogItem.id)

        data class SimilarItem(
            val thumbnailUrl: String,
            val isQuickPickAvailable: Boolean,
            val sku: String,
        ) : ListItem("${thumbnailUrl}_$isQuickPickAvailable".hashCode().toString())

        /**
         * Only color SkuItems count as available; getDividerType relies on this.
         */
        val isAvailable
            get() = when (this) {
                is SkuItem -> skuDialogItem.isColor
                else -> false
            }
    }

    /**
     * isLoading is tested before error everywhere, so the loading row wins when both are set.
     */
    var isLoading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var error: Throwable? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var retryListener: View.OnClickListener? = null

    /**
     * Loading or error always gives exactly one row, whatever items holds.
     */
    override fun getItemCount(): Int {
        return if (isLoading || error != null) {
            1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isLoading -> ViewType.LOADING.ordinal
            error != null -> ViewType.ERROR.ordinal
            items[position] is ListItem.SimilarItem -> ViewType.SEARCH_SIMILAR_ITEM.ordinal
            else -> {
                val item = items[position] as? ListItem.SkuItem
                val skuDialogItem = item?.skuDialogItem
                when {
                    skuDialogItem?.isColor == true -> ViewType.COLOR.ordinal
                    else -> ViewType.SIZE.ordinal
                }
            }
        }
    }


    // Changes are dispatched as a diff keyed by each item's id
    var items: List<ListItem> by Delegates.observable(emptyList()) { _, old, new ->
        val moved = quantities.mapNotNull { (pos, qty) ->
            val id = old.getOrNull(pos)?.id ?: return@mapNotNull null
            // For example, quantities {2: 3} where old[2] has id "a" and new has "a" at 0 becomes
            // {0: 3}; if "a" is gone, the entry is dropped.
            new.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { it to qty }
        }
        // The map is replaced as a whole so that no stale position stays keyed.
        quantities.clear()
        quantities.putAll(moved)
        // The diff is sent after the quantities are remapped, so rows bound by the diff read the
        // new positions.
        ListDiffer(old, new) { it.id }.calculateDiff().dispatchUpdatesTo(this)
    }

    var onSkuClicked: (FavoriteItem, Long) -> Unit = { _, _ -> }

    var onSimilarClicked: (String, String) -> Unit = { _, _ -> }

    var onRetryClick: () -> Unit = { }

    /**
     * Keys are adapter positions. Size rows read and write their entries through
     * holder.adapterPosition at tap time, so a quantity follows its row after moves. A missing
     * entry is sent as 1 on click.
     */
    private val quantities: LinkedHashMap<Int, Long> = LinkedHashMap()

    /**
     * The result is a view tag, and null means no divider. An available row before any row gives
     * NORMAL, and an unavailable row before an available one gives BOLD. A SimilarItem gives END
     * when it is last and null otherwise, and an out-of-range position gives NORMAL.
     */
    private fun getDividerType(position: Int): ListDividerDecoration.DividerStyle? {
        val current = items.getOrNull(position) ?: return ListDividerDecoration.DividerStyle.NORMAL
        val next = items.getOrNull(position + 1)

        if (next == null) {
            return when (current) {
                is ListItem.SimilarItem -> ListDividerDecoration.DividerStyle.END
                else -> ListDividerDecoration.DividerStyle.NORMAL
            }
        }

        if (current is ListItem.SimilarItem) {
            return null
        }

        return when {
            current.isAvailable -> ListDividerDecoration.DividerStyle.NORMAL
            next.isAvailable -> ListDividerDecoration.DividerStyle.BOLD
            else -> ListDividerDecoration.DividerStyle.NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag is set on every bind, including loading and error rows, so a recycled view never
        // keeps a style from an earlier row.
        holder.itemView.tag = getDividerType(position)
        when (holder) {
            is ColorItemViewHolder -> {
                (items[position] as? ListItem.SkuItem)?.skuDialogItem?.let {
                    holder.bind(it)
                }
            }
            is ProductSizeViewHolder -> {
                (items[position] as? ListItem.SkuItem)?.skuDialogItem?.let { item ->
                    holder.bind(
                        item = item,
                        onActionButtonListener = {
                            onSkuClicked(it, quantities[holder.adapterPosition] ?: 1)
                        },
                        quantity = quantities[position],
                        onUpdateQuantity = { quantities[holder.adapterPosition] = it }
                    )
                }
            }
            is DataBindingViewHolder -> {
                val binding = holder.binding
                if (binding is ButtonDialogBinding) {
                    val item = items[position] as? ListItem.SimilarItem
                    if (item != null) {
                        binding.setViewModel(item)
                        // The positive button fires onRetryClick, and the negative one reports the
                        // item's thumbnailUrl and sku.
                        binding.positiveButton.setOnClickListener(::onRetryButtonClick)
                        binding.negativeButton.setOnClickListener { onSimilarButtonClick(it, item) }
                    }
                }
                // This applies pending bindings at once, so a recycled row does not briefly show
                // its old data.
                binding.executePendingBindings()
            }
            is MessageViewHolder -> {
                // The error row uses retryListener, not onRetryClick, for its action.
                holder.setMessage(error?.let { errorMessage(it, holder.itemView.context) })
                holder.setOnActionListener(retryListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.COLOR -> ColorItemViewHolder(parent)
            ViewType.SIZE -> ProductSizeViewHolder(parent)
            ViewType.SEARCH_SIMILAR_ITEM -> DataBindingViewHolder.create(parent, R.layout.view_sku_search_similar)
            ViewType.LOADING -> LoadingViewHolder(parent)
            ViewType.ERROR -> MessageViewHolder(parent)
        }
    }

    private fun onRetryButtonClick(view: View) {
        onRetryClick()
    }

    private fun onSimilarButtonClick(view: View, similar: ListItem.SimilarItem) {
        onSimilarClicked(similar.thumbnailUrl, similar.sku)
    }

    /**
     * Setting isLoading through its setter redraws the list as a single loading row.
     */
    fun showLoading() {
        isLoading = true
    }
}

/*
 * Shows a three-column grid of item cells, plus full-width loading, error and empty rows. Data
 * comes in through dpos, which wraps each ItemDpo as an Item row, or through recyclerItems, which
 * takes mixed rows. Both setters hand their list to one ListAdapter, so whichever was set last is
 * what appears on screen. The view type is the cell layout resource for item rows and a negative
 * marker for the others, and both the span lookup and onCreateViewHolder branch on it. Taps leave
 * the view through onClicked, onFavorite (at most one per second) and onClickRetry on the error
 * row.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.ItemDetailBinding3
import app.ext.Logger
import app.ext.getString
import app.recycler.DataBindingViewHolder
import app.recycler.RankBadge
import app.styling.ItemDpo
import jp.ralvebex.android.dailystyling.R

class ItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    // Time of the last accepted favorite click, used to ignore rapid repeated taps
    private var lastFavoriteTime = 0L
    private val logger =
        Logger("FeedItemRecyclerView")
    /**
     * This is declared before the init block because property initializers run in order, and init
     * passes adapter to setAdapter and reads it in the span lookup.
     */
    private val adapter = ItemAdapter()

    init {
        setLayoutManager(
            GridLayoutManager(context, 3)
                .apply {
                    // Item cells take one of the three spans, so three fit in a row. Every other
                    // view type takes all three spans, so a Loading row fills a whole row by
                    // itself.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = when (adapter.getItemViewType(position)) {
                            R.layout.view_holder_item_cell -> 1
                            else -> 3
                        }
                    }
                })
        setAdapter(adapter)
    }

    /**
     * Loading, Error and Empty rows have fixed ids. DiffUtil therefore matches an Error row in the
     * old and new lists as the same row and only rebinds it when the message differs. Item rows
     * use itemCode as their id.
     */
    sealed class RecyclerItem {
        abstract val id: String

        data class Item(val item: ItemDpo, override val id: String = item.itemCode) : RecyclerItem()
        data class Loading(override val id: String = "-1") : RecyclerItem()
        data class Error(override val id: String = "-2", val message: String?) : RecyclerItem()

        data class Empty(override val id: String = "-3", val message: String) : RecyclerItem()
    }

    // ListAdapter を使う。
    inner class ItemAdapter : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RecyclerItem>() {
        // アイテムが同じかどうかの判定。IDが同じなら同じとする。
        override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) = oldItem.id == newItem.id

        // アイテムの中身が同じかどうかの判定。equalsで判定する。
        override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) = oldItem == newItem
    }) {
        // The negative markers must match the branches in onCreateViewHolder, or it throws
        // IllegalArgumentException. The item layout id is also what DataBindingViewHolder.create
        // is given to inflate.
        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is RecyclerItem.Item -> R.layout.view_holder_item_cell
            is RecyclerItem.Loading -> -1
            is RecyclerItem.Error -> -2
            is RecyclerItem.Empty -> -3
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            (holder as? DataBindingViewHolder)?.binding?.also { binding ->
                when (binding) {
                    is ItemDetailBinding3 -> {
                        // The cast assumes an ItemDetailBinding3 holder is only ever bound to an
                        // Item row. Any other row here would throw ClassCastException.
                        item as RecyclerItem.Item
                        // adapterPosition is read when the tap happens, not at bind time, so it
                        // reflects later inserts and removals. It is NO_POSITION (-1) if the
                        // holder is no longer in the adapter.
                        binding.root.setOnClickListener { view -> handleItemClick(item, holder.adapterPosition, view) }
                        binding.favoriteButton.setOnClickListener { view -> handleFavoriteClick(item, holder.adapterPosition, view) }
                        binding.setItemModel(item.item)
                        binding.setPriceModel(RankBadge(item.item.rankingNo, context))
                    }
                }
                // Bindings are applied at once so a recycled cell does not briefly show the
                // previous item's data.
                binding.executePendingBindings()
            }
            (holder as? MessageViewHolder)?.also {
                if (item is RecyclerItem.Error) {
                    it.setMessage(item.message)
                }
                if (item is RecyclerItem.Empty) {
                    it.setMessage(item.message)
                }
            }
        }

        private fun handleItemClick(item: RecyclerItem.Item, position: Int, view: View) {
            this@ItemRecyclerView.onClicked(item.item, position)
        }

        private fun handleFavoriteClick(item: RecyclerItem.Item, position: Int, view: View) {
            // For example, a tap at 5000 ms after an accepted one at 4500 ms is dropped, since 500
            // < 1000. A tap at 5600 ms passes and resets the time. The timestamp is shared across
            // all cells, so favoriting a different item within the second is dropped too.
            if (System.currentTimeMillis() - lastFavoriteTime < 1000) return
            lastFavoriteTime = System.currentTimeMillis()
            this@ItemRecyclerView.onFavorite(item.item, position)
        }

        private fun handleRetryClick(view: View) {
            onClickRetry()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            R.layout.view_holder_item_cell -> DataBindingViewHolder.create(parent, viewType)
            -1 -> LoadingViewHolder(parent)
            -2 -> MessageViewHolder(parent).apply {
                setButtonText(getString(R.string.common_retry, parent.context))
                setOnActionListener { view -> handleRetryClick(view) }
            }
            -3 -> MessageViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    // Items.submitList(newItems)で設定する。
    var dpos: List<ItemDpo>? = emptyList()
        set(value) {
            // Null leaves both the field and the displayed list unchanged.
            if (value == null) return
            field = value
            adapter.submitList(value.map { RecyclerItem.Item(it) })
        }

    // Items.submitList(newItems)で設定する。
    var recyclerItems: List<RecyclerItem>? = emptyList()
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    /**
     * The callbacks default to no-ops until the owner assigns them.
     */
    var onFavorite: (ItemDpo, Int) -> Unit = { _, _ -> }
    var onClicked: (ItemDpo, Int) -> Unit = { _, _ -> }
    var onClickRetry: () -> Unit = {}

    override fun onDetachedFromWindow() {
        logger.v { "onDetachedFromWindow start" }
        // This goes through the override below, so a non-null pool turns on
        // recycleChildrenOnDetach and the children are recycled into the fresh pool while super
        // detaches.
        setRecycledViewPool(RecycledViewPool())
        logger.v { "onDetachedFromWindow setRecycledViewPool" }
        super.onDetachedFromWindow()
    }

    override fun setRecycledViewPool(pool: RecycledViewPool?) {
        logger.v { "setRecycledViewPool start" }
        (layoutManager as GridLayoutManager).setRecycleChildrenOnDetach(pool != null)
        logger.v { "setRecycledViewPool recycleChildrenOnDetach" }
        super.setRecycledViewPool(pool)
    }

    companion object
}

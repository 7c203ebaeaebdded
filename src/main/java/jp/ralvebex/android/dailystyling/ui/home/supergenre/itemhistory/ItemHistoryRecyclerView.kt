/*
 * Shows FeedItemHistoryDpo cards in a horizontal list and reports taps on a card or on its
 * favorite button through two replaceable callbacks. Assigning dpos hands the list to a
 * ListAdapter, which diffs it and rebinds only the rows that changed. The click listeners read the
 * item from the card's binding at tap time, so a recycled card reports the item it currently
 * shows.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre.itemhistory

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding2
import app.dpo.FeedItemHistoryDpo
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import recycler.SpacingItemDecoration
import app.ext.dimensionPixelSize

class ItemHistoryRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    companion object

    var clickCallBack: (FeedItemHistoryDpo) -> Unit = {}
    var clickFavoriteCallBack: (FeedItemHistoryDpo) -> Unit = {}
    /**
     * Starts at 0, so the first favorite tap always passes. One value serves all cards, so a tap
     * on one card's favorite also blocks the other cards' favorites for a second.
     */
    private var lastClickTime: Long = 0

    private val adapter = ItemAdapter()

    var dpos: List<FeedItemHistoryDpo> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    init {
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addItemDecoration(SpacingItemDecoration(SpacingItemDecoration.Orientation.HORIZONTAL, dimensionPixelSize(R.dimen.divider_item_history, context)))
    }

    inner class ItemAdapter : ListAdapter<FeedItemHistoryDpo, DataBindingViewHolder>(object : DiffUtil.ItemCallback<FeedItemHistoryDpo>() {
        override fun areItemsTheSame(old: FeedItemHistoryDpo, new: FeedItemHistoryDpo): Boolean {
            // Rows count as the same item when itemHistory.itemCode matches. Data-class equality then
            // decides whether that row rebinds.
            return old.itemHistory.itemCode == new.itemHistory.itemCode
        }

        override fun areContentsTheSame(old: FeedItemHistoryDpo, new: FeedItemHistoryDpo): Boolean {
            return old == new
        }
    }) {

        // Declared on the outer view so the inner adapter can call it through its outer receiver.
        // A card with no FeedItemHistoryDpo bound fires no callback.
        private fun ItemHistoryRecyclerView.onItemClick(cardBinding: CardBinding2) {
            val item = cardBinding.item as? FeedItemHistoryDpo
            if (item != null) {
                clickCallBack(item)
            }
        }

        private fun ItemHistoryRecyclerView.onFavoriteClick(cardBinding: CardBinding2) {
            // Ignore repeated taps within one second
            if (System.currentTimeMillis() - lastClickTime < 1000L)
                return
            // Only accepted taps move the window. With taps at 5000, 5600 and 6100 ms, 5600 is
            // ignored (600 < 1000) and 6100 passes (1100 since 5000).
            lastClickTime = System.currentTimeMillis()
            val item = cardBinding.item as? FeedItemHistoryDpo
            if (item != null) {
                clickFavoriteCallBack(item)
            }
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            // The layout created in onCreateViewHolder must yield a CardBinding2, or this cast
            // throws.
            val cardBinding = holder.binding as CardBinding2
            cardBinding.root.setOnClickListener { onItemClick(cardBinding) }
            cardBinding.favoriteButton.setOnClickListener { onFavoriteClick(cardBinding) }
            cardBinding.item = getItem(position)
            // Applies the item now rather than on the next frame, so the card does not briefly
            // show its previous item.
            cardBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_item_history_cell)
        }
    }
}

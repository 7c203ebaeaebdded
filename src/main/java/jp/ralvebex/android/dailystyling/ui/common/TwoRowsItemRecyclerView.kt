/*
 * Shows a sideways-scrolling two-row grid of item cells where only the grid's outer corners are
 * rounded, and reports taps on a cell or its favorite button through two callbacks. Assigning
 * items pads the list to an even size and submits it to the inner ListAdapter. Each bound cell
 * gets an outline provider that works out which corner, if any, stays rounded from the holder's
 * position and the stored list size.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountPriceBinding
import app.ext.dimenPixelSize
import jp.ralvebex.android.dailystyling.R
import app.listitem.ItemListItemData
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration

class TwoRowsItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Two entries count as the same item when their codes match, and a cell is rebound only when
     * the data objects are unequal.
     */
    inner class ItemAdapter :
        ListAdapter<ItemListItemData, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ItemListItemData>() {
            override fun areItemsTheSame(oldItem: ItemListItemData, newItem: ItemListItemData): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: ItemListItemData, newItem: ItemListItemData): Boolean {
                return oldItem == newItem
            }
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(
                parent,
                R.layout.view_item_small_cell
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as DataBindingViewHolder
            // This cast needs view_item_small_cell to produce a DiscountPriceBinding; any other
            // binding throws ClassCastException.
            val bind: DiscountPriceBinding = holder.binding as DiscountPriceBinding
            bind.root.apply {
                clipToOutline = true
                // Pushes inner edges outside the view so only the outer corners of the grid are rounded
                outlineProvider = object : ViewOutlineProvider() {
                    private fun isEvenPosition(position: Int): Boolean {
                        return position % 2 == 0
                    }

                    // Position and count are read each time the outline is computed, not at bind
                    // time. Even positions are in the top row and odd positions in the bottom row.
                    // For 6 items, position 0 keeps its top-left corner, 1 its bottom-left, 4 its
                    // top-right and 5 its bottom-right. Every other edge is pushed out by the
                    // radius so that it is clipped off.
                    override fun getOutline(view: View, outline: Outline) {
                        val position = holder.absoluteAdapterPosition
                        val radius = bind.root.resources.getDimension(R.dimen.style_image_corner_radius)
                        items?.size?.let { itemCount ->
                            val lastIndex = itemCount - 1
                            val isFirstRowFirstItem = position == 0
                            val isSecondRowFirstItem = position == 1
                            val isLastRowLastItem =
                                position == if (isEvenPosition(itemCount)) lastIndex - 1 else lastIndex
                            val isLastRowLastItemEven = isEvenPosition(itemCount) && position == lastIndex
                            outline.setRoundRect(
                                if (!isFirstRowFirstItem && !isSecondRowFirstItem) -radius.toInt() else 0,
                                if (!isFirstRowFirstItem && !isLastRowLastItem) -radius.toInt() else 0,
                                if (!isLastRowLastItem && !isLastRowLastItemEven) view.width + radius.toInt() else view.width,
                                if (!isSecondRowFirstItem && !isLastRowLastItemEven) view.height + radius.toInt() else view.height,
                                radius
                            )
                        }
                    }
                }
            }
            // Both listeners capture this item, so a tap on the padding cell passes the
            // placeholder to onClicked.
            val item = getItem(position)
            bind.setViewModel(item)
            bind.root.setOnClickListener {
                this@TwoRowsItemRecyclerView.onClicked(item)
            }
            bind.favoriteButton.setOnClickListener { this@TwoRowsItemRecyclerView.onFavorite(item) }
            // Applies the new view model at once, so a recycled cell does not briefly show its
            // previous item.
            holder.binding.executePendingBindings()
        }
    }

    /**
     * The items setter calls submitList on this adapter, which is created in init. The items
     * initializer does not call the setter, because it sets the backing field directly.
     */
    private val itemAdapter: ItemAdapter

    var items: List<ItemListItemData>? = listOf()
        set(items) {
            // Null is ignored, so the previous list stays in the field and in the adapter.
            items?.let {
                // Pad to an even count so both rows are filled
                val evenSizeList = if (it.size % 2 != 0) {
                    // Example: 5 items become 6. The sixth is a placeholder that is drawn and
                    // clickable like any other cell.
                    it.toMutableList(). apply { add(ItemListItemData("", "")) }
                } else it
                field = evenSizeList
                itemAdapter.submitList(evenSizeList)
            }
        }

    var onFavorite: (ItemListItemData) -> Unit = { _ -> }

    var onClicked: (ItemListItemData) -> Unit = { _ -> }

    init {
        // Two spans with horizontal orientation make two rows. Items fill each column top first,
        // then bottom.
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        layoutManager = gridLayoutManager
        itemAdapter = ItemAdapter()
        adapter = itemAdapter
        addItemDecoration(
            DividerItemDecoration(
                orientation = DividerItemDecoration.Orientation.HORIZONTAL,
                divideSize = dimenPixelSize(R.dimen.two_row_items_width_padding, context)
            )
        )
    }
}

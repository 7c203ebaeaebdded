/*
 * Shows staff items in a three-column grid and reports taps back through two replaceable
 * callbacks. Assigning dpos stores the list and submits it to a ListAdapter, which diffs it
 * against the previous list. The adapter binds each item into a data-bound holder. A tap on the
 * root goes to onClickItem, and a tap on the close button goes to onClickFavorite.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DiscountRateBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R
import staff.StaffItemDpo

class StaffItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    companion object {}

    private val itemAdapter = StaffItemAdapter()

    /**
     * Both callbacks default to no-ops, so taps do nothing until the owner assigns them.
     */
    var onClickItem: (StaffItemDpo, Int) -> Unit = { _, _ -> }
    var onClickFavorite: (StaffItemDpo, Int) -> Unit = { _, _ -> }

    init {
        isNestedScrollingEnabled = false
        layoutManager = GridLayoutManager(context, 3)
        adapter = itemAdapter
    }

    var dpos: List<StaffItemDpo> = listOf()
        set(value) {
            field = value
            itemAdapter.submitList(value)
        }

    internal inner class StaffItemAdapter :
        ListAdapter<StaffItemDpo, DataBindingViewHolder>(object : DiffUtil.ItemCallback<StaffItemDpo>() {
            /**
             * Items match by item code, so an item with changed fields is updated in place instead
             * of being removed and reinserted.
             */
            override fun areItemsTheSame(old: StaffItemDpo, new: StaffItemDpo): Boolean = old.staffItem.itemCode == new.staffItem.itemCode
            override fun areContentsTheSame(old: StaffItemDpo, new: StaffItemDpo): Boolean = old == new
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
            DataBindingViewHolder.create(parent, R.layout.view_holder_staff_item)

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) = bindItem(holder, position)

        private fun bindItem(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)

            // The layout must inflate to a DiscountRateBinding, or this cast throws.
            val binding = holder.binding as DiscountRateBinding
            binding.item = item
            // The position comes from adapterPosition at tap time rather than the bound position,
            // so it follows later moves, and it can be NO_POSITION while an update is pending.
            binding.root.setOnClickListener { v -> onItemClick(item, holder.adapterPosition, v) }
            binding.closeButton.setOnClickListener { v -> onFavoriteClick(item, holder.adapterPosition, v) }
            // Bindings apply now rather than on the next frame, so a recycled holder does not show
            // the previous item's data.
            binding.executePendingBindings()
        }

        private fun onItemClick(item: StaffItemDpo, position: Int, v: View) {
            onClickItem(item, position)
        }

        private fun onFavoriteClick(item: StaffItemDpo, position: Int, v: View) {
            onClickFavorite(item, position)
        }
    }
}

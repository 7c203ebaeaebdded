/*
 * Binds a list of styling items into a nested RecyclerView inside one outer row. The inner adapter
 * is created on the first bind and reused afterwards, so each new list is diffed against the last
 * one. Each inner row shows one item's fields through data binding. Tapping a row logs a user
 * action, tracks the item code and opens item detail through the transition manager. Tapping its
 * close button passes the item to the callback stored by the latest bind.
 */
package app.salon.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameContainerBinding
import app.databinding.ViewHolderUseItemListBinding
import app.di.BeaconTracker
import app.injection.MainView
import app.model.StaffStylingDetailItem
import app.recycler.LayoutViewHolder
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo

class StaffStyleDetailViewHolder(
    private val binding: ViewHolderUseItemListBinding,
    private val transitionManager: MainView,
    private val tracker: AnalyticsTracker,
    private val beaconTracker: BeaconTracker,
) : RecyclerView.ViewHolder(binding.root) {

    private var favoriteEnabled = false
    /**
     * Starts as a no-op; inner rows read this field when clicked, so each bind swaps the handler
     * for rows already on screen.
     */
    private var onClickFavoriteItem: (StaffStylingDetailItem) -> Unit = {}
    /**
     * Kept across binds so submitList can diff new items against the previous list instead of
     * replacing the whole inner list.
     */
    private var adapter: UseItemAdapter? = null

    fun bind(dpo: StaffStylingDetailDpo.UseItemListDpo, onClickFavoriteItem: (StaffStylingDetailItem) -> Unit) {
        favoriteEnabled = dpo.isLoggedIn
        // Change animations are turned off so rows whose contents changed update in place; the
        // cast throws if the list's animator is not a DefaultItemAnimator.
        binding.useItemList.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            // The holder's own adapter field, not RecyclerView.adapter
            if (this@StaffStyleDetailViewHolder.adapter == null) {
                this@StaffStyleDetailViewHolder.adapter = UseItemAdapter()
                this.adapter = this@StaffStyleDetailViewHolder.adapter
            }

            this@StaffStyleDetailViewHolder.adapter?.submitList(dpo.items)
        }
        this.onClickFavoriteItem = onClickFavoriteItem
    }

    inner class UseItemAdapter :
        ListAdapter<StaffStylingDetailItem, UseItemAdapter.UseItemViewHolder>(
            object : DiffUtil.ItemCallback<StaffStylingDetailItem>() {
                /**
                 * Rows are matched by skuCode, then redrawn only when the items differ by
                 * equality, for example the same skuCode with a new price.
                 */
                override fun areItemsTheSame(old: StaffStylingDetailItem, new: StaffStylingDetailItem) = old.skuCode == new.skuCode
                override fun areContentsTheSame(old: StaffStylingDetailItem, new: StaffStylingDetailItem) = old == new
            }
        )
    {
        inner class UseItemViewHolder(
            parent: ViewGroup,
            layoutRes: Int,
        ) : LayoutViewHolder(parent, layoutRes) {
            /**
             * Null when the row's layout has no data binding, in which case bind below leaves the
             * view untouched.
             */
            private val binding = DataBindingUtil.bind<FrameContainerBinding>(this.itemView)

            private fun onItemClick(item: StaffStylingDetailItem) {
                tracker.logUserAction(
                    "StylingDetail",
                    "Item"
                )
                beaconTracker.trackItem(item.itemCode)
                transitionManager.itemDetail(
                    item.itemCode,
                    item.imageUrl,
                    item.colorCode,
                    true
                )
            }

            private fun onFavoriteClick(item: StaffStylingDetailItem) {
                onClickFavoriteItem(item)
            }

            /**
             * Listeners are set again on every bind so a recycled row reports the item it now
             * shows.
             */
            fun bind(item: StaffStylingDetailItem) {
                binding?.apply {
                    content.apply {
                        titleText = item.colorName
                        subtitleText = item.labelName
                        imageUrl = item.imageUrl
                        linkUrl = item.name
                        labelText = item.sizeName
                        countValue = item.price
                        enabledFlag = item.isDiscount
                    }

                    container.setOnClickListener { onItemClick(item) }
                    content.closeButton.setOnClickListener{ onFavoriteClick(item) }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UseItemViewHolder {
            return UseItemViewHolder(parent, R.layout.view_holder_staff_style_detail_use_item)
        }

        override fun onBindViewHolder(holder: UseItemViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }
}

/*
 * RecyclerView that shows coupon items through its own list adapter. Assigning items submits the
 * list, and the adapter diffs it by coupon code and by equality. Each row uses a single
 * data-binding layout. After the item is bound, applyStyle switches the row between a highlighted
 * look and a dimmed look based on the item's isStatusColor flag.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.resourceColor
import app.ext.getDrawableResource
import app.recycler.DataBindingViewHolder
import app.styling.CouponItemDpo
import jp.ralvebex.android.dailystyling.R
import app.databinding.ProductInfoBinding3

class CouponHistoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The adapter is created with the view and attached in init, so the items setter always has an
     * adapter to submit to.
     */
    private val adapter: CouponAdapter = CouponAdapter()

    var items: List<CouponItemDpo> = listOf()
        set(value) {
            field = value
            // submitList diffs the new list against the previous one and applies only the changes;
            // the field keeps the list so it can be read back.
            adapter.submitList(value)
        }

    init {
        setAdapter(adapter)
    }

    inner class CouponAdapter :
        ListAdapter<CouponItemDpo, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CouponItemDpo>() {
            /**
             * Rows match by code alone. For example, an old and a new item with the same code but
             * a changed status count as one row that changed, not as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: CouponItemDpo, newItem: CouponItemDpo): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: CouponItemDpo, newItem: CouponItemDpo): Boolean {
                // This uses CouponItemDpo's equals, so any difference it detects causes the row to
                // be rebound.
                return oldItem == newItem
            }
        }) {
        // Every non-null item maps to the one coupon layout id, which onCreateViewHolder then
        // inflates. A null item throws.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                null -> throw IllegalArgumentException()
                else -> R.layout.view_holder_coupon_item
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            if (holder is DataBindingViewHolder && item != null) {
                // A holder whose binding is some other type is left unbound.
                val binding = holder.binding as? ProductInfoBinding3 ?: return
                binding.item = item
                // The style is applied before executePendingBindings flushes the new item to the
                // views.
                applyStyle(holder.binding as ProductInfoBinding3, item.isStatusColor)
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_coupon_item -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_coupon_item
                )
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Both branches set the background and every text color. Recycled holders keep the previous
     * row's look, so each bind has to overwrite all of it. The highlighted look uses white price,
     * brand and stock text at full opacity; the dimmed look uses primary text with price and brand
     * at 40 percent alpha.
     */
    private fun applyStyle(binding: ProductInfoBinding3, isStatusColor: Boolean) {
        if (isStatusColor) {
            val white = resourceColor(R.color.white_A100, context)
            binding.contentLayout.background = getDrawableResource(R.drawable.background_coupon, context)
            binding.priceText.setTextColor(white)
            binding.priceText.alpha = 1.0f
            binding.brandText.setTextColor(white)
            binding.brandText.alpha = 1.0f
            binding.stockText.setTextColor(white)
            binding.nameText.setTextColor(resourceColor(R.color.text_primary, context))
        } else {
            val textColor = resourceColor(R.color.text_primary, context)
            binding.contentLayout.background = getDrawableResource(R.color.contents_primary, context)
            binding.priceText.setTextColor(textColor)
            binding.priceText.alpha = 0.4f
            binding.brandText.setTextColor(textColor)
            binding.brandText.alpha = 0.4f
            binding.stockText.setTextColor(textColor)
            binding.nameText.setTextColor(resourceColor(R.color.text_secondary, context))
        }
    }
}

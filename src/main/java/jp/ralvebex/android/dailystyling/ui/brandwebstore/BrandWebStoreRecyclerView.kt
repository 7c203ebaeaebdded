/*
 * A RecyclerView that shows brand view models and reports taps through a replaceable callback.
 * Assigning dpos stores the list and hands it to a diffing list adapter, which rebinds only the
 * rows that changed. Each row is inflated from one layout, then its binding is given the item and
 * a click listener and is bound at once.
 */
package jp.ralvebex.android.dailystyling.ui.brandwebstore

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brandwebstore.BrandWebStoreViewModel
import app.databinding.ItemCardBinding4
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class BrandWebStoreRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onClick: (BrandWebStoreViewModel) -> Unit = {}

    private val adapter = BrandWebStoreAdapter()

    /**
     * A null list is passed on as well, and submitList(null) clears the shown rows.
     */
    var dpos: List<BrandWebStoreViewModel>? = listOf()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    init {
        setHasFixedSize(true)
        setAdapter(adapter)
    }

    inner class BrandWebStoreAdapter : ListAdapter<BrandWebStoreViewModel, DataBindingViewHolder>(object : DiffUtil.ItemCallback<BrandWebStoreViewModel>() {
        /**
         * Row identity comes from the view model's areItemsSame, while contents are compared with
         * equals, so an unequal item with the same identity is rebound in place.
         */
        override fun areItemsTheSame(oldItem: BrandWebStoreViewModel, newItem: BrandWebStoreViewModel): Boolean = oldItem.areItemsSame(newItem)
        override fun areContentsTheSame(oldItem: BrandWebStoreViewModel, newItem: BrandWebStoreViewModel): Boolean = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_checkable_brand)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)
            // view_checkable_brand inflates an ImageCardBinding6, an ItemCardBinding4.
            val binding = holder.binding as ItemCardBinding4
            binding.item = item
            // The tap reads onClick when it happens, so a callback assigned after binding still
            // applies.
            binding.root.setOnClickListener { onClick(item) }
            // Applies the binding now instead of on the next frame, so the row shows its data
            // before it is laid out.
            binding.executePendingBindings()
        }
    }
}

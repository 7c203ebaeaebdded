/*
 * A RecyclerView that shows SizeSelectorDpo items through a ListAdapter and a data-binding layout,
 * and forwards a tapped item to onSelectedSize. Assigning sizeList submits it for diffing, where
 * items match by size code and compare by equality, then scrolls to the first item flagged as
 * selected. Change animations are off, so a changed item is redrawn in place instead of
 * cross-fading.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractOptionBinding
import app.recycler.DataBindingViewHolder
import app.styling.SizeSelectorDpo
import jp.ralvebex.android.dailystyling.R

class SizeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onSelectedSize: (SizeSelectorDpo) -> Unit = {}

    private val adapter = SizeAdapter()
    var sizeList: List<SizeSelectorDpo>? = emptyList()
        set(value) {
            // A null assignment is ignored and keeps the previous list.
            field = value ?: return
            adapter.submitList(field)
            // Only the first item whose isSelected is true sets the scroll target.
            val selectedIndex = value.indexOfFirst { it.isSelected }

            scrollToPosition(selectedIndex)
        }

    init {
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        setAdapter(adapter)
    }

    inner class SizeAdapter : ListAdapter<SizeSelectorDpo, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<SizeSelectorDpo>() {
            /**
             * Identity is the size code, so an item whose selection flag flips counts as the same
             * row with changed contents and is rebound, not replaced.
             */
            override fun areItemsTheSame(oldItem: SizeSelectorDpo, newItem: SizeSelectorDpo) =
                oldItem.size.sizeCode == newItem.size.sizeCode

            override fun areContentsTheSame(oldItem: SizeSelectorDpo, newItem: SizeSelectorDpo): Boolean = oldItem == newItem
        }
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBindingViewHolder.create(
            parent,
            R.layout.view_holder_size_select_button
        )

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)

            (holder.binding as AbstractOptionBinding).apply {
                setOption(item)
                // The click listener is reset on each bind, so it captures the item now at this
                // position.
                root.setOnClickListener { onItemClick(item, it) }
                executePendingBindings()
            }
        }

        private fun onItemClick(item: SizeSelectorDpo, view: View) {
            onSelectedSize(item)
        }
    }
}

/*
 * A horizontal RecyclerView that shows color choices through its own ListAdapter. Assigning colors
 * hands the list to the adapter, which diffs it against the previous one, and then scrolls to the
 * entry that is marked as selected. Taps do not change selection here. Each bound row reports its
 * item to the onSelectedColor callback, and the caller is expected to send back an updated list.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import jp.ralvebex.android.dailystyling.R
import app.styling.ColorSelectorDpo
import app.recycler.DataBindingViewHolder
import recycler.SpacingItemDecoration
import app.ext.dimensionPixelSizeOf

class ColorSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = ColorAdapter()

    var colors: List<ColorSelectorDpo>? = emptyList()
        set(value) {
            // A null assignment is ignored, which keeps the previous list and scroll position.
            if (value == null) {
                return
            }
            field = value
            adapter.submitList(value)
            // indexOfFirst yields -1 when no entry is flagged as selected.
            scrollToPosition(value.indexOfFirst { it.isSelected })
        }

    var onSelectedColor: (ColorSelectorDpo) -> Unit = {}

    init {
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        addItemDecoration(
            SpacingItemDecoration(
                orientation = SpacingItemDecoration.Orientation.HORIZONTAL,
                size = dimensionPixelSizeOf(R.dimen.item_detail_images_horizontal_spacing, context)
            )
        )

        setAdapter(adapter)
    }

    inner class ColorAdapter : ListAdapter<ColorSelectorDpo, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<ColorSelectorDpo>() {
            /**
             * Rows match by color code, so a color keeps its row when only its selection state
             * changes. Full equality then decides whether that row is rebound.
             */
            override fun areItemsTheSame(oldItem: ColorSelectorDpo, newItem: ColorSelectorDpo): Boolean =
                oldItem.sku.colorCode == newItem.sku.colorCode

            override fun areContentsTheSame(oldItem: ColorSelectorDpo, newItem: ColorSelectorDpo): Boolean =
                oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder =
            DataBindingViewHolder.create(parent, R.layout.view_holder_item_color_image)

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val colorItem = getItem(position)
            (holder.binding as ImageTextItemBinding).setItem(colorItem)
            // The listener is set again on every bind, so it captures the item now at this
            // position.
            holder.binding.root.setOnClickListener {
                onSelectedColor(colorItem)
            }
            // Applies the new item now instead of on the next binding pass.
            holder.binding.executePendingBindings()
        }
    }
}

/*
 * Shows item images in a horizontal RecyclerView backed by an inner ListAdapter that diffs each
 * new list against the shown one. images feeds the adapter, currentItem scrolls to a position, and
 * onItemClickListener receives taps from every bound cell. Scroll direction follows the view's RTL
 * setting, and a decoration adds fixed spacing between images.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.databinding.VideoThumbnailBinding
import app.ext.StringResources
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration
import app.recycler.dpToPx
import app.recycler.isLayoutRtl
import jp.ralvebex.android.dailystyling.R

class HorizontalImageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {}

    private val adapter = ImageAdapter()

    var images: List<ItemDetailImage>? = null
        set(value) {
            // The list is always stored, but it reaches the adapter only when no entry has
            // isTempImage set. A list with even one such entry leaves the previously shown images
            // on screen. A null value is submitted and clears the adapter.
            field = value
            var isTempImage = false
            if (value != null) {
                for (listItem in value) {
                    if (listItem.isTempImage) {
                        isTempImage = true
                        break
                    }
                }
            }
            if (!isTempImage) {
                adapter.submitList(value)
            }
        }

    /**
     * Defaults to a no-op, so taps made before a listener is set are ignored.
     */
    var onItemClickListener: (position: Int, item: ItemDetailImage) -> Unit = { _, _ -> }

    var currentItem: Int = 0
        set(value) {
            field = value
            // Jumps straight to the position without a smooth scroll animation.
            scrollToPosition(value)
        }

    init {
        // With nested scrolling off, this list does not hand its scroll distance to an enclosing
        // scrolling parent.
        isNestedScrollingEnabled = false
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, HORIZONTAL, isLayoutRtl())
        addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Orientation.HORIZONTAL,
                StringResources.getDimensionPixelSize(
                    R.dimen.item_detail_images_horizontal_spacing,
                    context
                )
            )
        )
    }

    inner class ImageAdapter : ListAdapter<ItemDetailImage, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<ItemDetailImage>() {
            /**
             * Items are matched by imageLargeUrl, so entries sharing a URL count as the same item.
             * Full equality then decides whether the cell needs rebinding.
             */
            override fun areItemsTheSame(
                oldItem: ItemDetailImage,
                newItem: ItemDetailImage
            ): Boolean = oldItem.imageLargeUrl == newItem.imageLargeUrl

            override fun areContentsTheSame(
                oldItem: ItemDetailImage,
                newItem: ItemDetailImage
            ): Boolean = oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
            DataBindingViewHolder.create(parent, R.layout.view_holder_item_detail_image)

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            // The cast assumes view_holder_item_detail_image produces a VideoThumbnailBinding. Any
            // other binding throws a ClassCastException here.
            val binding = holder.binding as VideoThumbnailBinding
            val item = getItem(position)
            binding.viewModel = item
            // Selected images get a 2dp corner radius and others 0. Both branches set the radius
            // because holders are reused and would otherwise keep the radius of a previous item.
            if (item.isSelected) {
                BindingAdapters.setCornerRadius(binding.photoView, dpToPx(2, context))
            } else {
                BindingAdapters.setCornerRadius(binding.photoView, dpToPx(0, context))
            }
            // Reports the holder's current position and item at click time.
            binding.root.setOnClickListener {
                val current = holder.adapterPosition
                // adapterPosition is NO_POSITION while the holder is being removed or rebound, so
                // taps in that window are dropped.
                if (current != RecyclerView.NO_POSITION) {
                    onItemClickListener(current, getItem(current))
                }
            }
            // Applies the new viewModel right away, so the cell shows it in this frame and not on
            // a later pass.
            binding.executePendingBindings()
        }
    }
}

/*
 * A horizontal RecyclerView that shows StaffItemCategoryDpo items and reports taps. setDpos stores
 * the list and hands it to a ListAdapter. The adapter diffs items by category code and by equals,
 * binds each one into a TitleBaseBinding, and calls the current onSelected with the tapped item.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBaseBinding
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import recycler.SpacingItemDecoration
import app.ext.StringResources.getDimensionPixelSize
import staff.StaffItemCategoryDpo

class StaffItemCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = CategoriesAdapter()

    /**
     * This cast assumes the default animator is still installed. With change animations off, an
     * item whose contents changed is rebound in place instead of cross-fading.
     */
    init {
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        addItemDecoration(
            SpacingItemDecoration(
                SpacingItemDecoration.Orientation.HORIZONTAL,
                getDimensionPixelSize(
                    R.dimen.item_detail_images_horizontal_spacing,
                    context
                )
            )
        )

        setAdapter(adapter)
    }

    private var onSelected: (StaffItemCategoryDpo) -> Unit = {}
    /**
     * Kept separately from the adapter, so getDpos returns the last list passed even while the
     * adapter is still diffing it.
     */
    private var items: List<StaffItemCategoryDpo> = emptyList()

    fun getDpos(): List<StaffItemCategoryDpo> = items

    fun setDpos(value: List<StaffItemCategoryDpo>) {
        items = value
        adapter.submitList(value)
    }

    fun getOnSelected(): (StaffItemCategoryDpo) -> Unit = onSelected

    fun setOnSelected(onSelected: (StaffItemCategoryDpo) -> Unit) {
        this.onSelected = onSelected
    }

    /**
     * Being an inner class lets click handlers read the view's current onSelected. A listener
     * replaced after binding still takes effect on the next tap.
     */
    inner class CategoriesAdapter : ListAdapter<StaffItemCategoryDpo, DataBindingViewHolder>(
        object : DiffUtil.ItemCallback<StaffItemCategoryDpo>() {
            /**
             * Matching codes mark the same item, so a reordered list moves rows instead of
             * rebuilding them.
             */
            override fun areItemsTheSame(oldItem: StaffItemCategoryDpo, newItem: StaffItemCategoryDpo) =
                oldItem.category.code == newItem.category.code

            /**
             * Content equality relies on StaffItemCategoryDpo's equals. An unchanged item is not
             * rebound.
             */
            override fun areContentsTheSame(oldItem: StaffItemCategoryDpo, newItem: StaffItemCategoryDpo) =
                oldItem == newItem
        }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder.create(parent, R.layout.view_holder_staff_item_category)

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) =
            holder.bindItem(position)

        private fun DataBindingViewHolder.bindItem(position: Int) {
            (binding as TitleBaseBinding).apply {
                model = getItem(position)
                // The position is read at tap time, not at bind time, because rows can move after
                // binding. NO_POSITION (-1) means the holder is detached or pending layout, so the
                // tap is ignored.
                root.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSelected(getItem(it)) } }
                // The model is applied at once, so a recycled row does not show the previous item
                // for a frame.
                executePendingBindings()
            }
        }
    }
}

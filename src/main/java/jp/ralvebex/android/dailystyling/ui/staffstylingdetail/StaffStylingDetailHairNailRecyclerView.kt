/*
 * Shows styling categories as a horizontal, divider-separated row of tags, one per StylingItem.
 * Assigning items hands the list to a ListAdapter that diffs it by category id and rebinds only
 * the rows that changed. Each row marks the current category with selected state, a bold name and
 * its selected icon. Tapping any other row passes that item to onClickCategory, and the caller is
 * expected to assign a new list to move the selection.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.ViewStylingCategoryValueBinding
import app.recycler.BindingViewHolder
import app.recycler.DividerItemDecoration

class StaffStylingDetailHairNailRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    private val adapter = CategoryAdapter()

    /**
     * Setting this is the only way data reaches the adapter; submitList diffs against the previous
     * list in the background, and passing the same list instance again is ignored.
     */
    var items: List<StylingItem> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onClickCategory: (StylingItem) -> Unit = {}

    inner class CategoryAdapter : ListAdapter<StylingItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<StylingItem>() {
        /**
         * Matching rows by category id means a change to isCurrent counts as a content change of
         * the same row, which is rebound in place.
         */
        override fun areItemsTheSame(oldItem: StylingItem, newItem: StylingItem): Boolean = oldItem.stylingCategoryId == newItem.stylingCategoryId

        override fun areContentsTheSame(oldItem: StylingItem, newItem: StylingItem): Boolean = oldItem == newItem
    }) {
        init {
            // Stable ids are taken from the category id hash in getItemId, the same key the diff
            // uses for row identity.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long = getItem(position).stylingCategoryId.hashCode().toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BindingViewHolder.create(parent, ViewStylingCategoryValueBinding::inflate)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A holder of any other type is left unbound.
            val binding = (holder as? BindingViewHolder)?.binding as? ViewStylingCategoryValueBinding ?: return
            val item = getItem(position)
            binding.flTag.isSelected = item.isCurrent
            binding.tvName.isSelected = item.isCurrent
            binding.tvName.typeface = if (item.isCurrent) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.tvName.text = item.stylingCategoryName
            binding.ivIcon.setImageURI(if (item.isCurrent) item.iconSelectedImageUrl else item.iconImageUrl)
            binding.root.setOnClickListener {
                // The listener captures the item from this bind, so the tap is ignored when that
                // item was the current category.
                if (!item.isCurrent) {
                    onClickCategory.invoke(item)
                }
            }
        }
    }

    data class StylingItem(
        val stylingCategoryId: String,
        val stylingId: String,
        val stylingCategoryName: String,
        val isCurrent: Boolean,
        val isParent: Boolean,
        val iconImageUrl: String,
        val iconSelectedImageUrl: String,
    )

    init {
        setAdapter(adapter)
        /**
         * Runs left to right, not reversed; the decoration puts a gap of divider_tag pixels
         * between tags.
         */
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addItemDecoration(
            DividerItemDecoration(
                DividerItemDecoration.Orientation.HORIZONTAL,
                context.resources.getDimensionPixelSize(R.dimen.divider_tag)
            )
        )
    }
}

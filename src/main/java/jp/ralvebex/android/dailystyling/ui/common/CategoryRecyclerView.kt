/*
 * A horizontally scrolling grid of category tiles, each showing an image and a name, which reports
 * taps through onClickCategory. Setting categories rebuilds the GridLayoutManager and submits the
 * list to the inner ListAdapter. The adapter matches entries by name and compares their contents
 * by equality. The adapter and the spacing decoration are installed once in init.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextImageBinding
import app.ext.dimension
import app.listitem.CategoriesListItem.CategoryDpo
import app.recycler.DataBindingViewHolder
import recycler.SpacingItemDecoration
import jp.ralvebex.android.dailystyling.R

class CategoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var categories: List<CategoryDpo>? = null
        set(value) {
            // Assigning null is ignored, so the previous list and layout stay in place and the
            // categories can't be cleared this way.
            if (value == null) return
            field = value
            // Ten or more categories get two rows and fewer get one. For example, 9 items show as
            // a single row, and 12 show as two rows of six columns.
            layoutManager = GridLayoutManager(
                context,
                if (value.size >= 10) 2 else 1,
                GridLayoutManager.HORIZONTAL,
                false
            )
            (adapter as CategoryAdapter).submitList(value)
        }

    /**
     * This property is read at tap time, so replacing it also changes the behaviour of tiles that
     * are already bound.
     */
    var onClickCategory: (item: CategoryDpo) -> Unit = {}

    private val adapter = CategoryAdapter()

    init {
        isNestedScrollingEnabled = false
        setAdapter(adapter)
        addItemDecoration(
            SpacingItemDecoration(
                orientation = SpacingItemDecoration.Orientation.HORIZONTAL,
                size = dimension(R.dimen.brand_caterogy_item_margin, context)
            )
        )
    }

    inner class CategoryAdapter :
        ListAdapter<CategoryDpo, DataBindingViewHolder>(
            object : DiffUtil.ItemCallback<CategoryDpo>() {

                /**
                 * Identity is by name alone, so two categories with the same name are matched to
                 * each other when the list changes.
                 */
                override fun areItemsTheSame(oldItem: CategoryDpo, newItem: CategoryDpo): Boolean =
                    oldItem.name == newItem.name

                override fun areContentsTheSame(
                    oldItem: CategoryDpo,
                    newItem: CategoryDpo
                ): Boolean =
                    oldItem == newItem
            }
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            val viewHolder =
                DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_feed_brand_category_select
                )
            return viewHolder
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            val item = getItem(position)
            bindItem(holder, item)
        }

        private fun bindItem(
            holder: DataBindingViewHolder,
            item: CategoryDpo
        ) {
            // The cast assumes view_holder_feed_brand_category_select produces a TextImageBinding;
            // any other binding type throws ClassCastException here.
            val binding = holder.binding as TextImageBinding
            binding.image.setImageURI(item.imageUrl)
            binding.label.text = item.name
            binding.root.setOnClickListener {
                onClickCategory(item)
            }
        }
    }
}

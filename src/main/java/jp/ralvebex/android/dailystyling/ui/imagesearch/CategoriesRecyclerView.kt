/*
 * Shows image-search categories in a horizontal list and passes the tapped category to onSelected.
 * Assigning dpos submits the list to a ListAdapter. The adapter matches rows by category.id and
 * rebinds a row only when its ImageSearchCategoryDpo is no longer equal to the old one.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBinding2
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration
import imagesearch.ImageSearchCategoryDpo
import app.ext.StringResources

class CategoriesRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    var onSelected: (ImageSearchCategoryDpo) -> Unit = {}

    private val adapter = CategoryAdapter()

    var dpos: List<ImageSearchCategoryDpo> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    init {
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addItemDecoration(DividerItemDecoration(DividerItemDecoration.Orientation.HORIZONTAL, StringResources.getDimensionPixelSize(R.dimen.item_detail_images_horizontal_spacing, context)))
        setAdapter(adapter)
    }

    inner class CategoryAdapter : ListAdapter<ImageSearchCategoryDpo, DataBindingViewHolder>(object : DiffUtil.ItemCallback<ImageSearchCategoryDpo>() {
        override fun areItemsTheSame(oldItem: ImageSearchCategoryDpo, newItem: ImageSearchCategoryDpo): Boolean {
            return oldItem.category.id == newItem.category.id
        }

        override fun areContentsTheSame(oldItem: ImageSearchCategoryDpo, newItem: ImageSearchCategoryDpo): Boolean {
            return oldItem == newItem
        }
    }) {
        private fun CategoriesRecyclerView.onCategoryClick(v: View, position: Int) {
            // adapterPosition is NO_POSITION when the row is being removed or its position cannot
            // be determined. Such taps are dropped, because getItem would throw on that index.
            if (position != RecyclerView.NO_POSITION) onSelected(getItem(position))
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            // The layout created in onCreateViewHolder must yield a ProfileBinding2, or this cast
            // throws.
            val profileBinding = holder.binding as ProfileBinding2
            profileBinding.profile = getItem(position)
            // The position is read when the click happens and looked up in the current list.
            profileBinding.root.setOnClickListener { onCategoryClick(it, holder.adapterPosition) }
            profileBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_search_category)
        }
    }
}

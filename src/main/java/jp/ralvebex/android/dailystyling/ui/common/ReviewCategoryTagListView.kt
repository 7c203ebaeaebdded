/*
 * Shows review category tags as a wrapping row of clickable labels. Assigning items submits the
 * list to a ListAdapter, which diffs it against the previous list and binds each tag's name into a
 * subtitle text. A click passes the tag to onClickReviewCategoryTagListener.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubtitleTextBinding
import app.ext.asDimensionPixelSize
import app.filter.ReviewCategoryTag
import app.recycler.DataBindingViewHolder
import app.recycler.DividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import jp.ralvebex.android.dailystyling.R

class ReviewCategoryTagListView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    var items: List<ReviewCategoryTag>? = null
        set(value) {
            field = value
            // A null list is submitted as empty, which clears all tags.
            adapter.submitList(value.orEmpty())
        }

    /**
     * Read at click time, so a listener assigned after binding still receives clicks.
     */
    var onClickReviewCategoryTagListener: (ReviewCategoryTag) -> Unit = {}

    private val adapter = TagAdapter()

    init {
        setAdapter(adapter)
        // Row direction with wrapping lets tags flow left to right and continue on new lines.
        this.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        val dividerRes = R.dimen.divider_review_category_tag.asDimensionPixelSize(context)
        // Horizontal spacing between tags, sized by the divider_review_category_tag dimension.
        addItemDecoration(DividerItemDecoration(DividerItemDecoration.Orientation.HORIZONTAL, dividerRes))
    }

    inner class TagAdapter : ListAdapter<ReviewCategoryTag, DataBindingViewHolder>(object :
        DiffUtil.ItemCallback<ReviewCategoryTag>() {
        /**
         * Both checks use equality, so a tag whose fields change is treated as a removal and an
         * insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: ReviewCategoryTag, newItem: ReviewCategoryTag): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ReviewCategoryTag, newItem: ReviewCategoryTag): Boolean =
            oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
            DataBindingViewHolder.create(parent, R.layout.view_holder_review_category_tag)

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            bindTag(holder, position)
        }

        private fun onTagClick(view: ReviewCategoryTagListView, tag: ReviewCategoryTag, v: View) {
            view.onClickReviewCategoryTagListener.invoke(tag)
        }

        private fun bindTag(holder: DataBindingViewHolder, position: Int) {
            // The cast requires view_holder_review_category_tag to inflate to a
            // SubtitleTextBinding.
            val b = holder.binding as SubtitleTextBinding
            val view = b.subtitleText
            val tag = getItem(position)
            view.text = view.resources.getString(R.string.common_tag, tag.name)
            view.setOnClickListener { onTagClick(this@ReviewCategoryTagListView, tag, it) }
        }
    }
}

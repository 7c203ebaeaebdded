/*
 * Shows reviews, or a single empty-history message row, as a list built from ReviewItem values.
 * Assigning items hands the list to a ListAdapter, which diffs it against the previous list by key
 * and then by equality. Review rows bind a review and its item through data binding and add one
 * text tag per review category. Clicks go to three replaceable callbacks that do nothing until
 * set.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageViewHolder
import app.ext.dimensionPixelSize
import app.filter.ReviewCategoryTag
import app.itemcolor.ItemReview
import app.recycler.DataBindingViewHolder
import app.styling.BoxItemDpo
import com.google.android.flexbox.FlexboxLayout
import jp.ralvebex.android.dailystyling.R
import app.databinding.ProductDetailBinding5 as ViewHolderReviewHistoryBinding

class PostHistoryReviewRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

    private val adapter = ReviewAdapter()

    /**
     * A null assignment is ignored and keeps the current list. Otherwise submitList diffs the new
     * list in the background before the rows change.
     */
    var items: List<ReviewItem>? = emptyList()
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    /**
     * These are read when a click happens, not at bind time, so reassigning a callback also
     * affects rows already on screen.
     */
    var onClickItem: (item: BoxItemDpo, review: ItemReview) -> Unit = NoOpOnClickItem
    var onClickDeleteReview: (review: ItemReview) -> Unit = NoOpOnClickDeleteReview
    var onClickReviewImage: (review: ItemReview) -> Unit = NoOpOnClickReviewImage

    init {
        setAdapter(adapter)

        // The cast expects the superclass constructor to have installed a LinearLayoutManager
        // already, for example from the layoutManager XML attribute. The divider drawable is only
        // replaced when getDrawable returns non-null.
        val itemDecoration = DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)
        ContextCompat.getDrawable(context, R.drawable.divider_review_post_history)?.let {
            itemDecoration.setDrawable(it)
        }
        // Change animations are turned off next, so a row whose contents changed is rebound in
        // place without a cross-fade.
        addItemDecoration(itemDecoration)

        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    /**
     * key identifies a row across lists for DiffUtil: the single EmptyItem uses its class name,
     * and a Review uses its review id.
     */
    sealed class ReviewItem {
        abstract val key: String

        object EmptyItem : ReviewItem() {
            override val key: String get() = EmptyItem::class.java.simpleName
        }

        data class Review(
            val reviewDpo: ItemReview,
            val item: BoxItemDpo,
        ) : ReviewItem() {
            override val key: String get() = reviewDpo.review.reviewId.toString()
        }
    }

    inner class ReviewAdapter : ListAdapter<ReviewItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ReviewItem>() {
            override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
                return oldItem.key == newItem.key
            }

            /**
             * Review is a data class, so this compares reviewDpo and item, while EmptyItem, an
             * object, equals only itself.
             */
            override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        // Views are cleared first because holders are recycled. Margins are read after addView
        // because the FlexboxLayout supplies the layout params there. Only the right and bottom
        // margins become tagMargin, which spaces tags after and below each other.
        private fun bindTags(layout: FlexboxLayout, tags: List<ReviewCategoryTag>) {
            layout.removeAllViews()
            val context = layout.context
            val tagMargin = dimensionPixelSize(R.dimen.divider_review_category_tag, context)
            val themedContext = ContextThemeWrapper(context, R.style.TextView_ReviewHistoryCategoryTag)
            tags.forEach {
                val textView = TextView(themedContext).apply {
                    text = context.getString(R.string.common_tag, it.name)
                }
                layout.addView(textView)
                val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, tagMargin, tagMargin)
                textView.layoutParams = layoutParams
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ReviewItem.Review -> R.layout.view_holder_review_history
                // view type of the empty-history message row
                is ReviewItem.EmptyItem -> -3
            }
        }

        // The -3 here must match getItemViewType, and any other view type throws
        // IllegalArgumentException.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                -3 -> MessageViewHolder(parent)
                R.layout.view_holder_review_history -> DataBindingViewHolder.create(parent, R.layout.view_holder_review_history)
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is DataBindingViewHolder -> {
                    // Binding stops here, leaving the row unchanged, when the binding has another
                    // type or the item at position is not a Review.
                    val itemBinding = holder.binding as? ViewHolderReviewHistoryBinding ?: return
                    val review = (getItem(position) as? ReviewItem.Review)?.reviewDpo ?: return
                    val item = (getItem(position) as? ReviewItem.Review)?.item ?: return
                    itemBinding.brand = review
                    itemBinding.product = item

                    // Listeners are replaced on every bind, so each one captures the review and
                    // item of the current position.
                    itemBinding.productCard.root.setOnClickListener {
                        onClickItem.invoke(item, review)
                    }
                    itemBinding.priceText.setOnClickListener {
                        onClickDeleteReview.invoke(review)
                    }
                    itemBinding.imageView.setOnClickListener {
                        onClickReviewImage.invoke(review)
                    }
                    bindTags(itemBinding.tagLayout, review.reviewCategories)
                }
                is MessageViewHolder -> holder.setMessage(context.getString(R.string.review_post_history_empty))
            }
        }
    }
}

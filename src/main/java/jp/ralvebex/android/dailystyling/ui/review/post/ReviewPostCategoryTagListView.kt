/*
 * Shows review categories as wrapping rows of checkable tags and reports taps back to its owner.
 * The owner assigns items, and a ListAdapter diffs them and binds each holder, which sets the
 * tag's label and checked mark from its item and wires its click. A tap is ignored when three
 * items are already checked and the tapped one is not; otherwise the view toggles and
 * onClickTagListener receives the item.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewPostCategoryTagBinding
import app.ext.Logger
import app.ext.dimenPixels
import app.recycler.DividerItemDecoration
import app.review.ReviewPostCategory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import jp.ralvebex.android.dailystyling.R

class ReviewPostCategoryTagListView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
  // region properties
  private val tagAdapter: TagAdapter = TagAdapter()
  private val logger: Logger = Logger("ReviewPostCategory")

  /**
   * Defaults to a no-op, so taps before the owner assigns a listener only toggle the view.
   */
  var onClickTagListener: (ReviewPostCategory) -> Unit = {}

  /**
   * The setter hands the list to the adapter's diff, so assigning a new list refreshes the tags;
   * the checked count on tap is also read from this list.
   */
  var items:List<ReviewPostCategory> = emptyList()
    set(value) {
      field = value
      tagAdapter.submitList(value)
    }
  // endregion
  companion object {}

  // region inner classes
  inner class TagAdapter : ListAdapter<ReviewPostCategory, TagAdapter.TagViewHolder>(
      object : DiffUtil.ItemCallback<ReviewPostCategory>() {
        /**
         * Both callbacks compare by equals, so an item whose fields change is diffed as a removal
         * and an insert rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: ReviewPostCategory, newItem: ReviewPostCategory) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ReviewPostCategory, newItem: ReviewPostCategory) =
            oldItem == newItem
      }
  ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder =
        TagViewHolder(
            binding = ReviewPostCategoryTagBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        )

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
      bindItem(holder, position)
    }

    private fun bindItem(holder: TagViewHolder, position: Int) {
      val tag = getItem(position)
      holder.bind(tag)
    }


    inner class TagViewHolder(
        private val binding: ReviewPostCategoryTagBinding
    ) : RecyclerView.ViewHolder(binding.root) {
      fun bind(item: ReviewPostCategory) {
        with(item) {
          with(binding.tagView) {
            // The label comes from the common_tag string resource with the category name as its
            // argument.
            text = resources.getString(R.string.common_tag, name)
            isChecked = item.isChecked
            setOnClickListener {
              onTagClicked(this@ReviewPostCategoryTagListView, item, this, it)
            }
          }
        }
      }

      private fun onTagClicked(
          it: ReviewPostCategoryTagListView,
          item: ReviewPostCategory,
          view: CheckedTextView,
          v: View
      ) {
        // debug level (3) log, printed only when the logger's minimum level allows it
        if (3 >= Logger.minLevel) {
          Logger.printer.log(3, logger.tag, "onClickTag: ${item.name}", null)
        }
        // The limit reads isChecked from items, not from the views: with three items checked,
        // tapping a fourth unchecked tag returns here, while tapping a checked one still toggles
        // it.
        if (it.items.count { it.isChecked } >= 3 && item.isChecked.not()) {
          return
        }
        view.toggle()
        onClickTagListener.invoke(item)
      }
    }
  }
  // endregion

  // region initialization
  init {
    adapter = tagAdapter
    layoutManager = FlexboxLayoutManager(context).apply {
      flexDirection = FlexDirection.ROW
      flexWrap = FlexWrap.WRAP
    }
    addItemDecoration(
        DividerItemDecoration(
            orientation = DividerItemDecoration.Orientation.HORIZONTAL,
            divideSize = dimenPixels(R.dimen.divider_review_post_category_tag, context)
        )
    )
  }
  // endregion
}

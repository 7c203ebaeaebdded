/*
 * Shows a review screen as one RecyclerView list: a state card, a sort header, review rows, and
 * loading, error or empty rows. Assigning reviewState hands its listItem to an inner ListAdapter,
 * which diffs old and new lists with ListItem.stableId and data equality. Data-binding rows use
 * layout ids as view types, and the other rows use negative numbers. onCreateViewHolder and
 * onBindViewHolder both switch on these, and route clicks to the callback properties, which do
 * nothing until the owner assigns them.
 */
package jp.ralvebex.android.dailystyling.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.CustomViewBinding
import app.databinding.ReviewFitBinding3
import app.databinding.SimpleCardBinding
import app.ext.resolveString
import app.filter.ReviewCategoryTag
import app.itemcolor.ItemReview
import jp.ralvebex.android.dailystyling.R
import app.model.ZetaReviewItem
import app.recycler.DataBindingViewHolder
import app.util.errorMessage

class ReviewListRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created once and attached in init, so every list update goes through this adapter's diffing.
     */
    private val adapter = ReviewAdapter()

    var reviewState: ReviewState? = null
        set(value) {
            field = value
            // A null state or a null listItem keeps the rows already shown. Otherwise submitList
            // diffs the new list against the current one before updating rows.
            value?.listItem?.let {
                adapter.submitList(it)
            }
        }
    /**
     * clickRetry, clickSort and onClickReviewImage are read when a click happens, so reassigning
     * them affects rows already bound. onClickReviewCategoryListener is copied at bind time, so
     * only rows bound later see a new value.
     */
    var clickRetry = {}
    var clickSort: (View) -> Unit = {}
    var onClickReviewCategoryListener: (ReviewCategoryTag) -> Unit = { }
    var onClickReviewImage: (ItemReview) -> Unit = {}

    init {
        // With change animations off, a row whose contents changed is rebound in place and not
        // cross-faded.
        setAdapter(adapter)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    inner class ReviewAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ListItem>() {
            /**
             * Every Error item shares one id, so a new error replaces the old one as a content
             * change. Loading(true) and Loading(false) count as different items.
             */
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem.stableId() == newItem.stableId()
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        },
    ) {
        override fun getItemViewType(position: Int): Int {
            // Negative view types mark the rows that are not backed by a data binding layout
            return when (getItem(position)) {
                is ListItem.State -> R.layout.view_holder_review_item_state
                is ListItem.Header -> R.layout.view_holder_review_list_header
                is ListItem.Review -> R.layout.view_holder_item_review_list
                is ListItem.Loading -> -1
                is ListItem.Empty -> -3
                is ListItem.Error -> -2
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each block checks both the binding type and the item type, so a holder paired with
            // another kind of item is left unbound.
            val binding = (holder as? DataBindingViewHolder)?.binding
            (binding as? SimpleCardBinding)?.also {
                (getItem(position) as? ListItem.State)?.also { state ->
                    it.item = state.reviewItem
                    it.titleText.setText(state.brandName)
                }
            }
            (binding as? ReviewFitBinding3)?.also {
                (getItem(position) as? ListItem.Header)?.also { header ->
                    it.viewModel = header.reviewState
                    it.button.setOnClickListener { view ->
                        clickSort(view)
                    }
                }
            }
            (binding as? CustomViewBinding)?.also {
                (getItem(position) as? ListItem.Review)?.also { review ->
                    it.viewModel = review.dpo
                    it.customView.reviewerImage.setOnClickListener {
                        onClickReviewImage.invoke(review.dpo)
                    }
                    // The current callback is copied here. The tag view keeps this reference until
                    // the row is bound again.
                    it.customView.categoryTagListView.onClickReviewCategoryTagListener =
                        onClickReviewCategoryListener
                }
            }
            // Applies the pending data-binding changes now and not on the next frame, so the row
            // is measured with its new data.
            binding?.executePendingBindings()
            (holder as? MessageViewHolder)?.also {
                (getItem(position) as? ListItem.Error)?.also { error ->
                    it.setMessage(error.throwable.errorMessage(context))
                    it.setButtonText(resolveString(R.string.common_retry, context))
                    // Rebinding replaces this listener, so each error row holds one retry action.
                    it.setOnActionListener {
                        clickRetry()
                    }
                }
            }
        }

        // Every view type returned by getItemViewType must have a branch here. Any unknown type
        // throws.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.view_holder_review_item_state -> {
                    DataBindingViewHolder.create(parent, viewType)
                }
                R.layout.view_holder_review_list_header -> {
                    DataBindingViewHolder.create(parent, viewType)
                }
                R.layout.view_holder_item_review_list -> {
                    DataBindingViewHolder.create(parent, viewType)
                }
                -2 -> MessageViewHolder(parent)
                // -6 is shown as a loading row as well
                -1, -6 -> LoadingViewHolder(parent)
                -3 -> MessageViewHolder(parent).also {
                    // The empty message is set once at creation, since onBindViewHolder only fills
                    // MessageViewHolder rows for Error items.
                    it.setMessage(resolveString(R.string.review_list_empty_message, parent.context))
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

    sealed class ListItem {

        abstract fun stableId(): String

        object Empty : ListItem() {
            override fun stableId(): String = Empty::class.java.simpleName
        }

        data class Loading(val isFirst: Boolean) : ListItem() {
            override fun stableId(): String = Loading::class.java.simpleName + "_" + isFirst
        }

        data class Error(val throwable: Throwable) : ListItem() {
            override fun stableId(): String = Error::class.java.simpleName
        }

        data class State(
            val reviewItem: ZetaReviewItem,
            val brandName: String?,
        ) : ListItem() {
            /**
             * Identity follows reviewItem's hashCode, so two states with equal hashes are diffed
             * as the same item.
             */
            override fun stableId(): String = reviewItem.hashCode().toString()
        }

        data class Header(
            val reviewState: ReviewState,
        ) : ListItem() {
            /**
             * Identity is the review count as text, or "null" when the response or the count is
             * absent. A change in count shows up as a remove plus an insert, not as a change.
             */
            override fun stableId(): String = reviewState.itemReviewsResponse?.count.toString()
        }

        data class Review(val dpo: ItemReview) : ListItem() {
            /**
             * Reviews are matched by reviewId, so an edited review with the same id is rebound in
             * place.
             */
            override fun stableId(): String = dpo.review.reviewId.toString()
        }
    }
}

/*
 * Shows review movies in a three-column grid, with full-width rows for the loading, error, empty
 * and guest states. The owner assigns `videos`, which passes the list to a ListAdapter that diffs
 * entries by id. The adapter maps each sealed item to a view type, and the span lookup reads those
 * same view types to size each row. Click callbacks are plain properties read when a click
 * happens, so they can be set before or after the list.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.errorMessage
import app.ext.StringResources
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import jp.ralvebex.android.dailystyling.R
import app.databinding.StaffProfileBinding2
import app.styling.ReviewMovieItemDpo
import app.recycler.DataBindingViewHolder

class ReviewMovieRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created at construction and installed in init; every list update goes through its
     * submitList.
     */
    private val adapter = ReviewMovieAdapter()

    var onClickLogin: () -> Unit = {}

    var onClickRetry: () -> Unit = {}

    /**
     * If null, movie taps do nothing; the Int is the holder's adapter position read at click time,
     * not at bind time.
     */
    var onClickReviewMovie: ((ReviewMovieItemDpo, Int) -> Unit)? = null

    var onClickReviewMovieFavorite: ((ReviewMovieItemDpo) -> Unit)? = null

    /**
     * The setter ignores null, so assigning null keeps the previous list on screen and the getter
     * keeps returning it.
     */
    var videos: List<ReviewListItem>? = null
        set(value) {
            value?.let {
                field = it
                adapter.submitList(it)
            }
        }

    init {
        setAdapter(adapter)
        val manager = GridLayoutManager(context, 3)
        // Movie items take one of three columns; every other row spans the full width.
        manager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example: with items [Item, Item, Item, Item, Loading], the first three fill
                    // one row and the fourth starts the next row. Loading needs 3 spans but only 2
                    // remain, so it wraps to its own full row.
                    return if (adapter.getItemViewType(position) == R.layout.view_holder_review_movie) {
                        1
                    } else {
                        3
                    }
                }
            }
        layoutManager = manager
    }

    inner class ReviewMovieAdapter :
        ListAdapter<ReviewListItem, RecyclerView.ViewHolder>(object :
            DiffUtil.ItemCallback<ReviewListItem>() {
            override fun areItemsTheSame(
                oldItem: ReviewListItem,
                newItem: ReviewListItem
            ): Boolean {
                // Item ids default to the video id, while the state entries use fixed default ids.
                // Replacing one Error with another therefore counts as the same row and is rebound
                // only if its contents differ.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ReviewListItem,
                newItem: ReviewListItem
            ): Boolean {
                // Data class equality compares every constructor field, including the Throwable in
                // Error.
                return oldItem == newItem
            }
        }) {

        // These codes must match the branches in onCreateViewHolder and the span lookup; for movie
        // items the layout resource id doubles as the view type.
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is ReviewListItem.Item -> R.layout.view_holder_review_movie
                is ReviewListItem.Loading -> -1
                is ReviewListItem.Error -> -2
                is ReviewListItem.Empty -> -3
                is ReviewListItem.Guest -> 1
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is ReviewListItem.Item -> {
                    val dataBindingHolder = holder as DataBindingViewHolder
                    val binding = dataBindingHolder.binding as StaffProfileBinding2
                    binding.viewModel = item.dpo
                    binding.root.setOnClickListener { onClickReviewMovie?.invoke(item.dpo, dataBindingHolder.adapterPosition) }
                    binding.closeButton.setOnClickListener { onClickReviewMovieFavorite?.invoke(item.dpo) }
                    // Applies the new dpo immediately, so a recycled row does not draw its old
                    // data for a frame.
                    binding.executePendingBindings()
                }

                is ReviewListItem.Error ->
                    (holder as MessageViewHolder).run {
                        setMessage(errorMessage(item.error, context))
                        setButtonText(StringResources.getString(R.string.common_retry, context))
                        setOnActionListener { onClickRetry() }
                    }

                is ReviewListItem.Empty ->
                    (holder as MessageViewHolder).apply {
                        // Only the message is set here. Empty has its own view type, so a recycled
                        // holder here was last bound to another Empty entry.
                        setMessageId(item.messageId)
                    }

                is ReviewListItem.Guest ->
                    (holder as MessageViewHolder).run {
                        setMessage(StringResources.getString(R.string.log_error_label_text, context))
                        setButtonText(StringResources.getString(R.string.promote_login_button_title, context))
                        setOnActionListener { onClickLogin() }
                    }

                is ReviewListItem.Loading -> Unit
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                -3 -> MessageViewHolder(parent)
                -2 -> MessageViewHolder(parent)
                -1 -> LoadingViewHolder(parent)
                1 -> MessageViewHolder(parent)
                R.layout.view_holder_review_movie ->
                    DataBindingViewHolder.create(
                        parent,
                        R.layout.view_holder_review_movie
                    )
                R.layout.view_holder_review_movie_header ->
                    DataBindingViewHolder.create(
                        parent,
                        R.layout.view_holder_review_movie_header
                    )
                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * Every entry exposes an id for DiffUtil's identity check.
     */
    sealed class ReviewListItem {

        abstract val id: String

        data class Item(
            val dpo: ReviewMovieItemDpo,
            override val id: String = dpo.videoId
        ) : ReviewListItem()

        data class Loading(override val id: String = "Loading") : ReviewListItem()

        /**
         * The defaulted id comes before error, so callers must pass error by name.
         */
        data class Error(override val id: String = "Error", val error: Throwable) : ReviewListItem()

        data class Empty(
            val messageId: Int,
            override val id: String = "Empty"
        ) : ReviewListItem()

        data class Guest(override val id: String = "Guest") : ReviewListItem()
    }

    companion object
}

/*
 * Shows staff search results in a RecyclerView that draws a list of sealed Item rows through a
 * diffing ListAdapter. Callers assign items and set the click lambdas. The items setter hands the
 * list to the adapter, which maps each Item subtype to a view type, creates the matching holder
 * and binds it. Taps on staff rows, follow buttons and the retry button go back to the host
 * through the public lambdas, and follow taps are throttled by the shared lastClickTime.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.StaffFollowBindingBase
import app.databinding.StaffSearchBinding
import app.ext.getString
import app.model.Staff
import app.recycler.DataBindingViewHolder
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffSearchState

class StaffSearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Created in init and passed to setAdapter, so every list assigned through items reaches this
     * one instance.
     */
    private val adapter: ItemAdapter
    /**
     * Time in milliseconds of the last accepted follow tap. There is one value for the whole list,
     * so an accepted tap on any row blocks follow taps on every row for a second.
     */
    private var lastClickTime: Long = 0

    var onClickRetry: () -> Unit = {}
    var onClickSort: (view: View) -> Unit = {}
    var onClickItem: (staff: Staff) -> Unit = {}
    var onClickFollowButton: (staff: Staff, isFollow: Boolean) -> Unit = { _, _ -> }
    /**
     * Assigning null stores null but submits nothing, so the adapter keeps showing the previous
     * list.
     */
    var items: List<Item>? = emptyList()
        set(value) {
            field = value
            value?.let { adapter.submitList(value) }
        }

    companion object {
        /**
         * These negative codes cannot collide with the header's view type, which is an app layout
         * resource id and therefore positive.
         */
        private const val VIEW_TYPE_ITEM = -4
        private const val VIEW_TYPE_EMPTY = -3
        private const val VIEW_TYPE_ERROR = -2
        private const val VIEW_TYPE_LOADING = -1
    }

    init {
        adapter = ItemAdapter()

        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        setAdapter(adapter)
    }

    /**
     * The id is the key DiffUtil uses to match rows. Header, empty, error and loading rows use
     * fixed ids, so each keeps a stable identity across updates. Staff rows are keyed by staffId.
     */
    sealed class Item {
        abstract val id: String

        data class HeaderItem(
            override val id: String = "Header",
            val count: Long?,
            val showFilter: Boolean = false,
            val orderBy: ListSortType? = null
        ) : Item()

        data class StaffItem(
            val staffItem: StaffSearchState.StaffItem,
            override val id: String = staffItem.staff.staffId
        ) : Item()

        data class EmptyItem(
            override val id: String = "Empty",
            @StringRes val messageResId: Int
        ) : Item()

        data class ErrorItem(
            override val id: String = "error",
            val error: Throwable
        ) : Item()

        data class LoadingItem(override val id: String = "Loading") : Item()
    }

    inner class ItemAdapter : ListAdapter<Item, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Item>() {
            /**
             * Equal ids mean the same row, so a staff row that changes position is moved rather
             * than removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Data class equality compares every property, so any change in the wrapped state
             * makes DiffUtil rebind that row.
             */
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        // The header uses its layout id as its view type, and onCreateViewHolder matches on that
        // same value. The else branch is unreachable while the sealed class has only these five
        // subclasses.
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            return when (item) {
                is Item.StaffItem -> VIEW_TYPE_ITEM
                is Item.HeaderItem -> R.layout.view_holder_staff_search_header
                is Item.LoadingItem -> VIEW_TYPE_LOADING
                is Item.EmptyItem -> VIEW_TYPE_EMPTY
                is Item.ErrorItem -> VIEW_TYPE_ERROR
                else -> throw IllegalArgumentException("Unknown position: $position")
            }
        }

        // Click listeners are set again on every bind because holders are recycled and would
        // otherwise keep the lambdas of an earlier item. Holders or bindings of an unexpected type
        // are left unbound.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = getItem(position)) {
                is Item.StaffItem -> {
                    if (holder is DataBindingViewHolder) {
                        when (val binding = holder.binding) {
                            is StaffFollowBindingBase -> {
                                binding.followButton.setOnClickListener { view -> onFollowButtonClick(this@StaffSearchRecyclerView, item, view) }
                                binding.root.setOnClickListener { view -> onItemClick(this@StaffSearchRecyclerView, item, view) }
                                binding.setViewModel(item.staffItem)
                                binding.executePendingBindings()
                            }
                        }
                    }
                }
                is Item.HeaderItem -> {
                    if (holder is DataBindingViewHolder) {
                        when (val binding = holder.binding) {
                            is StaffSearchBinding -> binding.setItem(item)
                        }
                    }
                }
                is Item.EmptyItem -> {
                    if (holder is MessageViewHolder) {
                        holder.setMessage(item.messageResId.getString(context))
                    }
                }
                is Item.ErrorItem -> {
                    if (holder is MessageViewHolder) {
                        holder.setMessage(item.error.errorMessage(context))
                        holder.setButtonText(R.string.common_retry.getString(context))
                        holder.setOnActionListener { view -> onRetryClick(this@StaffSearchRecyclerView, view) }
                    }
                }
                is Item.LoadingItem -> {}
            }
        }

        // Each view type returned by getItemViewType needs a case here. Empty and error rows share
        // MessageViewHolder, and only error rows get a button text and action when bound.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> DataBindingViewHolder.create(parent, R.layout.view_holder_staff_search)
                R.layout.view_holder_staff_search_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_staff_search_header)
                VIEW_TYPE_LOADING -> LoadingViewHolder(parent)
                VIEW_TYPE_EMPTY -> MessageViewHolder(parent)
                VIEW_TYPE_ERROR -> MessageViewHolder(parent)
                else -> throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }

        private fun onRetryClick(recyclerView: StaffSearchRecyclerView, view: View) {
            recyclerView.onClickRetry()
        }

        // For example, a tap at 10000 ms is accepted and stored. A tap at 10800 ms gives 800 <
        // 1000 and is dropped. A tap at 11000 ms is accepted. The isFollowing value passed on is
        // the state shown when the row was tapped.
        private fun onFollowButtonClick(recyclerView: StaffSearchRecyclerView, item: Item, view: View) {
            // Ignore follow taps that come within one second of the previous one
            if (System.currentTimeMillis() - recyclerView.lastClickTime < 1000) {
                return
            }
            recyclerView.lastClickTime = System.currentTimeMillis()
            // The cast holds because this handler is only attached in the StaffItem branch of
            // onBindViewHolder.
            val binding = (item as Item.StaffItem).staffItem
            recyclerView.onClickFollowButton(binding.staff, binding.isFollowing)
        }

        private fun onItemClick(recyclerView: StaffSearchRecyclerView, item: Item, view: View) {
            // Unlike the follow handler, this one has no throttle and passes only the Staff model.
            recyclerView.onClickItem((item as Item.StaffItem).staffItem.staff)
        }
    }
}

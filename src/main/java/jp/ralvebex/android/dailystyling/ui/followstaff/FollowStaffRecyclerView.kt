/*
 * A RecyclerView that shows StaffSuggestion rows through its own ListAdapter. Setting dpos submits
 * the list to the adapter, which diffs it against the previous one. Staff rows call onSelected
 * when tapped, and an error row calls onRetry from its action button. Loading, error and empty
 * rows each have their own view type and are drawn by separate view holders.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowStaffItemBinding
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class FollowStaffRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = StaffAdapter()
    /**
     * Last list given to dpos and returned by its getter; the adapter holds the list separately
     * for diffing.
     */
    private var items: List<StaffSuggestion> = emptyList()

    var dpos: List<StaffSuggestion>
        get() = items
        set(value) {
            items = value
            // submitList computes the diff on a background thread and updates rows when it
            // finishes, so the rows on screen can lag behind the value dpos returns.
            adapter.submitList(value)
        }

    private var onRetryCallback: (StaffSuggestion.ErrorResult) -> Unit = {}
    /**
     * Rows call onRetry and onSelected at click time rather than capturing the callback, so a
     * callback set after binding still reaches rows that are already shown.
     */
    var onRetry: (StaffSuggestion.ErrorResult) -> Unit
        get() = onRetryCallback
        set(value) {
            onRetryCallback = value
        }

    private var onSelectedCallback: (StaffSuggestion.StaffResult) -> Unit = {}
    var onSelected: (StaffSuggestion.StaffResult) -> Unit
        get() = onSelectedCallback
        set(value) {
            onSelectedCallback = value
        }

    init {
        // Attached at construction, so a list inflated from XML is ready at once, and dpos only
        // ever updates this adapter.
        setAdapter(adapter)
    }

    internal inner class StaffAdapter :
        ListAdapter<StaffSuggestion, RecyclerView.ViewHolder>(object :
            DiffUtil.ItemCallback<StaffSuggestion>() {
            override fun areItemsTheSame(
                oldItem: StaffSuggestion,
                newItem: StaffSuggestion
            ): Boolean {
                // Rows count as the same item when their key() values are equal;
                // areContentsTheSame then uses equals to decide whether a matched row is rebound.
                return oldItem.key() == newItem.key()
            }

            override fun areContentsTheSame(
                oldItem: StaffSuggestion,
                newItem: StaffSuggestion
            ): Boolean {
                return oldItem == newItem
            }
        }) {

        // Non-staff rows use negative view types: -1 loading, -2 error, -3 empty
        override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
            is StaffSuggestion.StaffResult -> R.layout.view_holder_follow_staff
            is StaffSuggestion.IdleResult -> -1
            is StaffSuggestion.ErrorResult -> -2
            is StaffSuggestion.EmptyResult -> -3
            else -> throw IllegalArgumentException()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            when (holder) {
                is DataBindingViewHolder -> {
                    holder.binding.apply {
                        when (this) {
                            is FollowStaffItemBinding -> {
                                // The cast relies on the staff layout being created only for
                                // StaffResult items, as getItemViewType decides.
                                val result = (item as StaffSuggestion.StaffResult)
                                this.root.setOnClickListener{ onSelected(result) }
                                this.item = result
                            }
                        }
                    }.executePendingBindings()
                }
                is MessageViewHolder -> {
                    // Error and empty rows have distinct view types (-2 and -3), so a recycled
                    // empty row never keeps an error row's retry listener; loading rows bind
                    // nothing.
                    when (item) {
                        is StaffSuggestion.ErrorResult -> {
                            holder.setMessage(item.message)
                            holder.setOnActionListener { onRetry(item) }
                        }
                        is StaffSuggestion.EmptyResult -> {
                            holder.setMessage(item.message)
                        }
                        else -> {}
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = when (viewType) {
            // Staff rows use the layout resource id as their view type; resource ids are positive,
            // so they cannot clash with the negative row types.
            R.layout.view_holder_follow_staff ->
                DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_follow_staff
                )
            -1 -> LoadingViewHolder(parent)
            -2 -> MessageViewHolder(parent)
            -3 -> MessageViewHolder(parent)
            else -> throw IllegalArgumentException()
        }

    }

}

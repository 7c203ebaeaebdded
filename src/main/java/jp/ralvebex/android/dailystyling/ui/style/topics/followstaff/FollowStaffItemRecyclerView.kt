/*
 * Renders a list of staff post items with its own ListAdapter and reports taps through a callback.
 * Assigning dpos hands the list to the adapter, which diffs it against the previous list by id and
 * by equality and updates only the rows that changed. Each row is created from one layout and
 * bound through data binding, with the tapped item passed back to onClickStaffItem.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics.followstaff

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffIconTextBinding
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import staff.DailyPostItem

class FollowStaffItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = StaffItemAdapter()

    /**
     * Setting replaces the whole list; submitList diffs it against the previous one off the main
     * thread before applying row updates.
     */
    var dpos: List<DailyPostItem> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    /**
     * Defaults to a no-op. Row listeners read this property at tap time, so reassigning it also
     * affects rows that are already bound.
     */
    var onClickStaffItem: (staff: DailyPostItem) -> Unit = {}

    init {
        setAdapter(adapter)
    }

    inner class StaffItemAdapter :
        ListAdapter<DailyPostItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DailyPostItem>() {
            /**
             * Rows with the same id count as the same item, so a changed post updates in place
             * instead of being removed and re-added.
             */
            override fun areItemsTheSame(oldItem: DailyPostItem, newItem: DailyPostItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DailyPostItem, newItem: DailyPostItem): Boolean =
                oldItem == newItem
        }) {
        // Every row has one view type, the layout id, which matches the layout onCreateViewHolder
        // inflates.
        override fun getItemViewType(position: Int): Int = R.layout.view_holder_for_you_follow_staff_item

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dpo = getItem(position)
            if (holder is DataBindingViewHolder) {
                // Only a StaffIconTextBinding receives the click listener and the item; other
                // binding types are left as they are.
                when (holder.binding) {
                    is StaffIconTextBinding -> {
                        holder.binding.root.setOnClickListener {
                            invokeStaffClick(dpo, it)
                        }
                        holder.binding.viewModel = dpo
                    }
                }
                // Applies the new values immediately, so a recycled row does not briefly show the
                // previous item.
                holder.binding.executePendingBindings()
            }
        }

        private fun invokeStaffClick(dpo: DailyPostItem, view: View) {
            this@FollowStaffItemRecyclerView.onClickStaffItem(dpo)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_for_you_follow_staff_item
            )
    }
}

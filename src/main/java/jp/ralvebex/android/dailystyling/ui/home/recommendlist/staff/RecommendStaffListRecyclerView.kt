/*
 * Shows the recommended-staff list as a grid built from UiState values: staff cells, a counter
 * row, and loading, error and empty rows. Assigning dpos hands the list to a ListAdapter, which
 * diffs it against the previous list and picks a view holder type for each state. Staff cells span
 * one column, and every other state spans three. Clicks on a staff cell and on the error row's
 * retry button go to the replaceable onClickStaffItem and onClickRetryButton callbacks, which do
 * nothing by default.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDetailBinding5
import app.databinding.SingleTextBinding7
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.ext.StringResources
import app.styling.StaffItemDpo.StaffItem
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class RecommendStaffListRecyclerView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val adapter = StaffAdapter()

    // The span lookup reads the adapter's current list, which may lag behind this one during a diff.
    var dpos: List<UiState>? = listOf()
        set(value) {
            field = value
            // Passing null clears the adapter's list.
            adapter.submitList(value)
        }

    // The click listener reads this property at click time, so a callback assigned after binding
    // still takes effect.
    var onClickStaffItem: (StaffItem) -> Unit = DefaultStaffClickCallback()
    var onClickRetryButton: () -> Unit = DefaultRetryCallback()

    init {
        setAdapter(adapter)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Staff cells take one span and every other state takes three. With a three-column
            // grid, for example, three staff cells share a row while a counter, loading, error or
            // empty row fills the whole width.
            override fun getSpanSize(position: Int): Int = if (adapter.currentList[position] is UiState.Staff) 1 else 3
        }
    }

    inner class StaffAdapter :
            ListAdapter<UiState, RecyclerView.ViewHolder>(
                    object : DiffUtil.ItemCallback<UiState>() {
                        /**
                         * Items count as the same entry when their displayName matches, so this
                         * decides which rows are treated as moved or changed rather than removed
                         * and inserted.
                         */
                        override fun areItemsTheSame(oldItem: UiState, newItem: UiState): Boolean = oldItem.displayName == newItem.displayName
                        /**
                         * Equal contents skip the rebind; unequal contents rebind the row in
                         * place.
                         */
                        override fun areContentsTheSame(oldItem: UiState, newItem: UiState): Boolean = oldItem == newItem
                    }
            ) {

        // Data-bound states return their layout id, which onCreateViewHolder then inflates. The
        // other states use negative numbers, which cannot clash with resource ids because those
        // are positive.
        override fun getItemViewType(position: Int): Int {
            val state = getItem(position)
            return when(state) {
                is UiState.Staff -> R.layout.view_holder_staff_cell
                is UiState.Counter -> R.layout.view_holder_counter
                is UiState.Loading -> -1
                is UiState.Error -> -2
                is UiState.Idle -> -3
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val state = getItem(position)

            holder.apply {
                if(this is DataBindingViewHolder) {
                    val binding = this.binding

                    if(binding is ItemDetailBinding5) {
                        // A staff binding implies a Staff state at this position; the cast throws
                        // otherwise.
                        val staff = (state as UiState.Staff).staffs
                        // The listener captures this row's item, so a rebind replaces it with the
                        // new row's item.
                        binding.root.setOnClickListener {
                            onClickStaffItem(staff)
                        }
                        binding.setItem(staff)
                    } else if(binding is SingleTextBinding7) {
                        binding.setCount((state as UiState.Counter).size)
                    }
                    // Applies the bindings now rather than on the next frame, so a recycled cell
                    // does not briefly show its previous item.
                    this.binding.executePendingBindings()
                } else if(this is MessageViewHolder) {
                    // Error and Idle share MessageViewHolder. Loading rows use LoadingViewHolder
                    // and are not bound here.
                    when(state) {
                        is UiState.Error -> {
                            setMessage(errorMessage(state.throwable, this@RecommendStaffListRecyclerView.context))
                            setButtonText(StringResources.getString(R.string.common_retry, this@RecommendStaffListRecyclerView.context))
                            // Calls onClickRetryButton through the property, so the current
                            // callback runs.
                            setOnActionListener { onClickRetryButton() }
                        }
                        is UiState.Idle -> {
                            // The empty state sets only the message, not a button text or action.
                            setMessage(StringResources.getString(R.string.feed_for_you_recommend_staff_list_empty, this@RecommendStaffListRecyclerView.context))
                        }
                        else -> {}
                    }
                }
            }
        }

        // viewType is the value returned by getItemViewType. The two layout ids are passed to
        // DataBindingViewHolder.create as the layout to inflate, and any unknown value throws
        // IllegalArgumentException.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
            R.layout.view_holder_counter -> DataBindingViewHolder.create(parent, viewType)
            R.layout.view_holder_staff_cell -> DataBindingViewHolder.create(parent, viewType)
            -1 -> LoadingViewHolder(parent)
            -2 -> MessageViewHolder(parent)
            -3 -> MessageViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }
}

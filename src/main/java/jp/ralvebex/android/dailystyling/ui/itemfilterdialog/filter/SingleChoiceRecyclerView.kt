/*
 * Displays a vertical, divided list of single-choice rows whose data comes from the items property
 * and whose taps go to the onClick callback. Setting items hands the list to a ListAdapter that
 * matches rows by code and rebinds a row when any of its fields changes. Binding sets the row item
 * as the view model and attaches a click listener that looks up the row's position at tap time.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R
import app.databinding.ColorFilterItemBinding

class SingleChoiceRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val adapter = SingleChoiceAdapter()

    /**
     * Null is ignored and keeps the current list. ListAdapter skips a resubmitted identical list
     * instance, so a changed row needs a new list.
     */
    var items: List<RecyclerItem>? = null
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    /**
     * Defaults to a no-op object, so taps before a callback is set do nothing.
     */
    var onClick: (RecyclerItem) -> Unit = DefaultOnClickListener

    init {
        setAdapter(adapter)
        addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    ContextCompat.getDrawable(context, R.drawable.divider_common_vertical)?.let {
                        setDrawable(it)
                    }
                }
        )
        (itemAnimator as DefaultItemAnimator).apply {
            // Off so a row whose isChecked flips is redrawn in place instead of cross-fading.
            supportsChangeAnimations = false
        }
    }

    inner class SingleChoiceAdapter : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<RecyclerItem>() {
                /**
                 * Rows are matched by code; two rows with a null code count as the same item.
                 */
                override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean =
                        oldItem.code == newItem.code

                /**
                 * Data-class equality compares code, name, isChecked and colorCode, so toggling
                 * isChecked alone triggers a rebind.
                 */
                override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean =
                        oldItem == newItem
            }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
                DataBindingViewHolder.create(parent, R.layout.view_holder_single_choice)

        // Every row uses one view type, the single-choice layout id.
        override fun getItemViewType(position: Int): Int =
                R.layout.view_holder_single_choice

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is DataBindingViewHolder -> {
                    // Only holders whose binding is ColorFilterItemBinding receive data and a
                    // click listener; any other binding is left unbound.
                    when (holder.binding) {
                        is ColorFilterItemBinding -> {
                            holder.binding.apply {
                                setViewModel(getItem(position))
                                root.setOnClickListener {
                                    // Read at click time because the bound position goes stale
                                    // after diffs. NO_POSITION, seen while the row is being
                                    // removed, drops the tap.
                                    val current = holder.adapterPosition
                                    if (current != RecyclerView.NO_POSITION) onClick(getItem(current))
                                }
                                executePendingBindings()
                            }
                        }
                    }
                }
            }
        }
    }

    private object DefaultOnClickListener : (RecyclerItem) -> Unit {
        override fun invoke(p1: RecyclerItem) {}
    }

    /**
     * colorCode defaults to null for rows created without one.
     */
    data class RecyclerItem(val code: String?, val name: String, val isChecked: Boolean, val colorCode: Int? = null)
}

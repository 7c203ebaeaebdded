/*
 * Shows the avatars of an AvatarSelectionState as a four-column grid and passes taps to
 * onAvatarClick. Assigning state sends its avatar list to a ListAdapter, which diffs it against
 * the list on screen and binds each item into a data-binding view holder.
 */
package jp.ralvebex.android.dailystyling.ui.avatarselection

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding9
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.recycler.getGridLayoutManager
import viewmodel.ImageCardViewModel

internal class AvatarRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * The default does nothing, so taps are ignored until a handler is assigned.
     */
    var onAvatarClick: (ImageCardViewModel) -> Unit = {}

    private val innerAdapter: Adapter by lazy { Adapter() }

    var state: AvatarSelectionState? = null
        set(value) {
            // A null assignment is ignored, so the previous state and list stay on screen.
            value ?: return

            field = value
            innerAdapter.submitList(value.avatars)
        }

    init {
        getGridLayoutManager().spanCount = 4
        adapter = innerAdapter
    }

    /**
     * Rows are the same item when their avatars share an id, and they are rebound only when the
     * view models are not equal, so toggling isSelected redraws just the changed rows.
     */
    inner class Adapter : ListAdapter<ImageCardViewModel, DataBindingViewHolder>(object : DiffUtil.ItemCallback<ImageCardViewModel>() {
        override fun areItemsTheSame(old: ImageCardViewModel, new: ImageCardViewModel): Boolean {
            return old.avatar.id == new.avatar.id
        }

        override fun areContentsTheSame(old: ImageCardViewModel, new: ImageCardViewModel): Boolean {
            return old == new
        }
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_avatar)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            (holder.binding as ImageCardBinding9).viewModel = getItem(position)
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind, because later
                // submissions can move the holder; NO_POSITION means it no longer maps to a row.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) onAvatarClick(getItem(current))
            }
        }
    }
}

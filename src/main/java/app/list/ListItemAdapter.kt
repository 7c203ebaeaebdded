package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.listitem.BaseListItem
import app.listitem.EmptyListItem
import app.listitem.ErrorListItem
import app.listitem.LoadingListItem

/**
 * Adapter of [BaseListItem]s: error and empty items get a message row; every other item gets the
 * view type and the holder that the subclass's provider and factory give. Items are the same when
 * their ids are equal.
 */
abstract class ListItemAdapter : ListAdapter<BaseListItem, RecyclerView.ViewHolder>(DIFF) {

    abstract val viewHolderFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder?

    abstract val viewTypeProvider: (BaseListItem) -> Int?

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ErrorListItem -> TYPE_ERROR
        is EmptyListItem -> TYPE_EMPTY
        is LoadingListItem -> TYPE_LOADING
        else -> requireNotNull(viewTypeProvider(item)) { "No component for $item" }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ERROR, TYPE_EMPTY -> MessageViewHolder(parent)
            TYPE_LOADING -> LoadingViewHolder(parent)
            else -> requireNotNull(viewHolderFactory(parent, viewType)) { "No component for view type $viewType" }
        }

    /**
     * The columns an item takes in the six-column grid: what a [BaseListItem.ViewType] item asks
     * for, else the whole row.
     */
    fun getSpanSize(position: Int): Int =
        (getItem(position) as? BaseListItem.ViewType)?.viewType ?: SPAN_COUNT

    companion object {
        const val SPAN_COUNT = 6
        private const val TYPE_ERROR = -1
        private const val TYPE_EMPTY = -2
        private const val TYPE_LOADING = -3

        private val DIFF = object : DiffUtil.ItemCallback<BaseListItem>() {
            override fun areItemsTheSame(oldItem: BaseListItem, newItem: BaseListItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BaseListItem, newItem: BaseListItem): Boolean =
                oldItem == newItem
        }
    }
}

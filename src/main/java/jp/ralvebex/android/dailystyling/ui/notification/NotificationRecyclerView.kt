/*
 * Renders a NotificationState as a RecyclerView list and forwards row events through three
 * callback properties. Assigning state builds a list of sealed NotificationItem rows, which the
 * inner ListAdapter diffs against the previous list, first by id and then by equality. Each row
 * kind maps to a view type, and that view type decides which holder is created and how it is
 * bound. Row clicks, the header switch and the error row's retry button call onItemClick,
 * onCheckedChange and onRetryClick, which default to no-ops.
 */
package jp.ralvebex.android.dailystyling.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import app.databinding.SwitchBinding
import app.ext.string
import jp.ralvebex.android.dailystyling.R
import notification.NotificationState
import jp.ralvebex.android.dailystyling.ui.notification.NotificationItem as NotificationEntry
import notification.bindNotification
import app.recycler.DataBindingViewHolder
import app.util.errorMessage
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder

class NotificationRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var state: NotificationState? = null
        set(value) {
            // Assigning null returns before anything changes, so the previous state and rows stay
            // on screen.
            field = value ?: return

            val list = mutableListOf<NotificationItem>()
            // With no items, loading wins over an error. If items exist, they are shown even while
            // loading or with an error set.
            when {
                value.items.isEmpty() && value.isLoading -> list.add(NotificationItem.Loading())
                value.items.isEmpty() && value.error != null -> list.add(
                    NotificationItem.Error(message = errorMessage(value.error, context))
                )
                value.items.isEmpty() && !value.isLoading && value.error == null -> list.add(
                    NotificationItem.Empty(message = string(R.string.notification_empty, context))
                )
                // The Header row always comes first, so each notification sits one position after
                // its index in items; for example, items[0] is adapter position 1.
                value.items.isNotEmpty() -> {
                    list.add(NotificationItem.Header())
                    list.addAll(value.items.map { NotificationItem.Item(id = it.rId, notice = it) })
                }
            }
            // With fixed placeholder ids, going from loading to loaded removes the row with id -1
            // and inserts the header (-10) plus one row per rId.
            adapter.submitList(list)
        }

    private val adapter = NotificationAdapter()

    /**
     * Handlers read these properties when the event fires, not when the row is bound, so
     * reassigning them later also affects rows already on screen.
     */
    var onItemClick: (notification: NotificationEntry, position: Int) -> Unit = { _, _ -> }

    var onCheckedChange: (checked: Boolean) -> Unit = { }

    var onRetryClick: () -> Unit = { }

    init {
        setAdapter(adapter)
    }

    companion object {
        // View types of the rows that are not bound from a layout
        private const val VIEW_TYPE_LOADING = -1
        private const val VIEW_TYPE_ERROR = -2
        private const val VIEW_TYPE_EMPTY = -3
        private const val VIEW_TYPE_ITEM = -4
    }

    sealed class NotificationItem {

        /**
         * Identity for diffing: the placeholder rows and the header carry fixed ids, so each
         * counts as the same row across updates, while Item rows take the notification's rId.
         */
        abstract val id: String

        data class Loading(override val id: String = "-1") : NotificationItem()

        data class Error(override val id: String = "-2", val message: String?) : NotificationItem()

        data class Empty(override val id: String = "-3", val message: String) : NotificationItem()

        data class Item(override val id: String, val notice: NotificationEntry) : NotificationItem()

        data class Header(override val id: String = "-10") : NotificationItem()
    }

    inner class NotificationAdapter : ListAdapter<NotificationItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<NotificationItem>() {
            override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
                oldItem.id == newItem.id
        }
    ) {

        // The header uses its layout resource id as its view type, while the other kinds use the
        // negative constants; resource ids are positive, so the two never collide.
        override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
            is NotificationItem.Loading -> VIEW_TYPE_LOADING
            is NotificationItem.Error -> VIEW_TYPE_ERROR
            is NotificationItem.Empty -> VIEW_TYPE_EMPTY
            is NotificationItem.Item -> VIEW_TYPE_ITEM
            is NotificationItem.Header -> R.layout.view_holder_notification_header
            else -> throw IllegalArgumentException()
        }

        // Binding depends on both the holder class and the row kind. A pair that does not match,
        // and the Loading row, falls through with nothing bound.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            if (holder is DataBindingViewHolder && item is NotificationItem.Header) {
                val binding = holder.binding as? SwitchBinding ?: return
                // The listener is installed again on each bind, replacing the one left from the
                // holder's previous row.
                binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                    onCheckedChange(isChecked)
                }
                binding.executePendingBindings()
            } else if (holder is DataBindingViewHolder && item is NotificationItem.Item) {
                val binding = holder.binding as? NotificationItemBinding ?: return
                binding.bindNotification(item.notice)
                // The position passed to the handler is the holder's current adapter position.
                binding.root.setOnClickListener {
                    // The position is read at click time, so it stays correct after rows above
                    // this one are inserted or removed without a rebind.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) onItemClick(item.notice, current)
                }
                binding.executePendingBindings()
            } else if (holder is MessageViewHolder && item is NotificationItem.Error) {
                holder.setMessage(item.message)
            } else if (holder is MessageViewHolder && item is NotificationItem.Empty) {
                holder.setMessage(item.message)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            VIEW_TYPE_LOADING -> LoadingViewHolder(parent)
            VIEW_TYPE_EMPTY -> MessageViewHolder(parent)
            VIEW_TYPE_ITEM -> DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_notification
            )
            R.layout.view_holder_notification_header -> DataBindingViewHolder.create(
                parent,
                R.layout.view_holder_notification_header
            )
            // Only the error row gets the retry button, set up once at creation. Because Error and
            // Empty have separate view types, a holder with the button is never recycled into an
            // Empty row.
            VIEW_TYPE_ERROR -> MessageViewHolder(parent).apply {
                setButtonText(string(R.string.common_retry, parent.context))
                setOnActionListener { onRetryClick() }
            }
            else -> throw IllegalArgumentException()
        }
    }
}

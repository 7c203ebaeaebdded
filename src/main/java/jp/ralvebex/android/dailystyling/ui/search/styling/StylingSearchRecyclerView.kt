/*
 * Shows styling search results in a three-column grid with a full-width header row first.
 * Assigning items rebuilds the ListItem rows and hands them to a ListAdapter, which diffs them
 * against the previous rows by id and by content. Each row's layout id doubles as its view type,
 * used by the span lookup, view-holder creation and binding. Clicks leave through the nullable
 * callback properties, which the owner sets.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArticleBaseBinding
import app.databinding.SummaryBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class StylingSearchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Rows of the grid; id lets DiffUtil match the same row across updates.
     */
    sealed class ListItem {
        abstract val id: String

        /**
         * The header id is fixed, so the header always counts as the same row and is only rebound
         * when isEmpty changes.
         */
        data class HeaderItem(
            override val id: String = "Header",
            val isEmpty: Boolean
        ) : ListItem() {
            override fun toString(): String {
                return "Header(id=$id, isEmpty=$isEmpty)"
            }
        }

        /**
         * id defaults to the styling's stylingId; equality compares both dpo and id, which is what
         * areContentsTheSame relies on.
         */
        class StylingItem(
            val dpo: app.styling.StylingItem,
            override val id: String = dpo.stylingId
        ) : ListItem() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StylingItem) return false

                if (dpo != other.dpo) return false
                if (id != other.id) return false

                return true
            }

            override fun hashCode(): Int {
                var result = dpo.hashCode()
                result = 31 * result + id.hashCode()
                return result
            }

            override fun toString(): String {
                return "Item(dpo=$dpo, id=$id)"
            }
        }
    }

    var onClickStyling: ((dpo: app.styling.StylingItem) -> Unit)? = null
    var onClickStyleStylingFavorite: ((dpo: app.styling.StylingItem, isFavorite: Boolean) -> Unit)? = null
    var onClickConditions: (() -> Unit)? = null
    /**
     * Shared by every favorite button in the list, so a tap on any item blocks taps on all of them
     * for one second.
     */
    private var lastClickTime: Long = 0
    /**
     * The initial emptyList() does not pass through the setter, so nothing is submitted until
     * items is assigned.
     */
    var items: List<app.styling.StylingItem>? = emptyList()
        set(value) {
            field = value
            // Null keeps the rows already shown instead of clearing them.
            if (value == null) {
                return
            }

            // Example: two stylings give three rows, the header with isEmpty false and two
            // StylingItems; an empty list gives only the header with isEmpty true.
            adapter.submitList(
                if (value.isEmpty()) {
                    listOf<ListItem>(ListItem.HeaderItem(isEmpty = true))
                } else {
                    listOf<ListItem>(ListItem.HeaderItem(isEmpty = false)) +
                            value.map { ListItem.StylingItem(it) }
                }
            )
        }
    private val adapter = ItemAdapter()

    init {
        adapter.apply {
            setAdapter(this)
        }
        GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        // With three spans per grid row, styling cells wrap three to a row below
                        // the header.
                        R.layout.view_holder_styling_search -> 1
                        // ヘッダーは3つスパン
                        else -> 3
                    }
                }
            }
            layoutManager = this
        }
    }

    inner class ItemAdapter : ListAdapter<ListItem, ViewHolder>(
        object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        override fun getItemViewType(position: Int): Int {
            // The returned layout id is also what onCreateViewHolder inflates.
            return when (val dpo = getItem(position)) {
                is ListItem.HeaderItem -> R.layout.view_holder_styling_search_header
                is ListItem.StylingItem -> R.layout.view_holder_styling_search
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            // A row is bound only when the binding type and the row type match.
            if (holder is DataBindingViewHolder) {
                val binding = holder.binding
                if (binding is SummaryBinding && item is ListItem.HeaderItem) {
                    binding.valueView.visibility = if (item.isEmpty) View.INVISIBLE else View.VISIBLE
                    // Listeners are set on every bind, replacing those left from the row's
                    // previous contents.
                    binding.titleView.setOnClickListener { onClickConditions?.invoke() }
                } else if (binding is ArticleBaseBinding && item is ListItem.StylingItem) {
                    binding.setItem(item.dpo)
                    // dpo is captured per bind, so the click handlers report the item bound at
                    // that moment.
                    val dpo = item.dpo
                    binding.image.setOnClickListener {
                        onClickStyling?.invoke(dpo)
                    }
                    binding.actionButton.setOnClickListener {
                        // Ignore taps within one second of the previous one
                        if (System.currentTimeMillis() - lastClickTime < 1000L) return@setOnClickListener
                        lastClickTime = System.currentTimeMillis()
                        // Passes the favorite flag the item had when bound; the view itself does
                        // not change it.
                        onClickStyleStylingFavorite?.invoke(dpo, dpo.isFavorite)
                    }
                }
                // Applies the binding now rather than on the next frame, so the values are in
                // place before the row is measured and drawn.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                R.layout.view_holder_styling_search -> {
                    DataBindingViewHolder.create(
                        parent,
                        R.layout.view_holder_styling_search
                    )
                }
                R.layout.view_holder_styling_search_header -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_styling_search_header
                )
                else -> throw IllegalArgumentException()
            }
        }
    }
}

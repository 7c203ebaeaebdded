/*
 * Shows a store search list as a RecyclerView that owns its own ListAdapter, so callers only
 * assign items and the callback properties. Each assignment to items is handed to the adapter,
 * which diffs it against the shown list: first by id, then by data-class equality. Each ListItem
 * subtype maps to a view-type int, which selects a DataBindingViewHolder, MessageViewHolder or
 * LoadingViewHolder, and onBindViewHolder fills that holder from the item. Taps on rows, selector
 * values and message buttons are passed to the callbacks, which are read when the tap happens, so
 * they can be assigned after binding.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.RoundSelectorBinding4 as StoreHeaderBinding
import app.databinding.TextDividerBaseBinding as StoreItemBinding
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.RoundSelector
import app.model.Store
import app.recycler.DataBindingViewHolder
import app.util.errorMessage

class StaffSearchStoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object

    /**
     * Nullable, so a store tap does nothing until a handler is set; the three message-button
     * callbacks default to no-ops instead.
     */
    var onClickStore: ((Store) -> Unit)? = null
    var onClickSelector: ((RoundSelector.Params) -> Unit)? = null
    private val storeAdapter = StoreAdapter()
    /**
     * The backing field keeps the latest assigned list, but the adapter may show it only after its
     * diff is applied.
     */
    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            storeAdapter.submitList(value)
        }
    var onClickRetry: () -> Unit = {}
    var onClickLogin: () -> Unit = {}
    var onClickOpenSetting: () -> Unit = {}

    init {
        // Attaches the adapter at construction, so setting items before the view is laid out still
        // reaches it.
        adapter = storeAdapter
    }

    private fun bindStoreItem(binding: StoreItemBinding, item: ListItem.Item) {
        // Passes the Store bound at this moment, so a recycled row reports its current store.
        binding.root.setOnClickListener { onClickStore?.invoke(item.store) }
        binding.textFirst.text = item.store.brand.name
        binding.textSecond.text = item.store.name
        // Forces the binding to apply now, so the row is filled before this bind call returns.
        binding.executePendingBindings()
    }

    private fun bindHeader(binding: StoreHeaderBinding, item: ListItem.Header) {
        binding.label = item.brandName
        with(binding.selector) {
            firstSelectPosition = item.firstSelectPosition
            values = item.selector
            // Any selector choice is forwarded as its params to onClickSelector, if one is set.
            onSelectedListener = { onClickSelector?.invoke(it) }
        }
        binding.executePendingBindings()
    }

    sealed class ListItem {
        abstract val id: String

        /**
         * The id defaults to the store code, so two stores with the same code count as one item
         * when diffing.
         */
        data class Item(
            val store: Store,
            override val id: String = store.code
        ) : ListItem()

        /**
         * The state items have fixed default ids, so replacing one Load with another is treated as
         * the same item.
         */
        data class Load(override val id: String = "Load") : ListItem()
        data class NotAllowedPermission(override val id: String = "NotAllowedPermission") : ListItem()
        data class LocationSettingOff(override val id: String = "LocationSettingOff") : ListItem()
        data class Error(val error: Throwable, override val id: String = "Error") : ListItem()
        data class Empty(val string: String, override val id: String = "Empty") : ListItem()
        /**
         * Because id comes first and has a default, the remaining fields have to be passed by
         * name.
         */
        data class Header(
            override val id: String = "Header",
            val firstSelectPosition: Int,
            val brandName: String,
            val selector: List<String>
        ) : ListItem()
    }

    inner class StoreAdapter : ListAdapter<ListItem, ViewHolder>(object : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Same id means the row is kept and only rebound if its contents differ.
         */
        override fun areItemsTheSame(old: ListItem, new: ListItem): Boolean = old.id == new.id
        /**
         * Data-class equality compares every field, so an Error with a different Throwable counts
         * as changed.
         */
        override fun areContentsTheSame(old: ListItem, new: ListItem): Boolean = old == new
    }) {
        // Fixed view type ids; the header uses its layout id.
        override fun getItemViewType(i: Int): Int {
            // Example: [Header, Item, Load] gives [header layout id, -4, -1].
            val item = getItem(i)
            return when (item) {
                is ListItem.Header -> R.layout.view_holder_search_staff_store_header
                is ListItem.Item -> -4
                is ListItem.Load -> -1
                is ListItem.Error -> -2
                is ListItem.Empty -> -3
                is ListItem.NotAllowedPermission -> 2
                is ListItem.LocationSettingOff -> 3
                else -> throw IllegalArgumentException()
            }
        }

        // Must accept every value getItemViewType returns; an unknown one throws.
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder = when (i) {
            -4 -> DataBindingViewHolder.create(
                parent, R.layout.view_holder_search_staff_store
            )
            -3, -2 -> MessageViewHolder(parent = parent)

            -1 -> LoadingViewHolder(parent)

            1, 2, 3 -> MessageViewHolder(parent = parent)

            // The header layout id serves as both its view type and the layout to inflate.
            R.layout.view_holder_search_staff_store_header -> DataBindingViewHolder.create(
                parent, R.layout.view_holder_search_staff_store_header
            )

            else -> throw IllegalArgumentException()
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            val item = getItem(i)
            // The safe casts mean that a binding of another type leaves the holder unbound instead
            // of crashing.
            when (holder) {
                is DataBindingViewHolder -> when (item) {
                    is ListItem.Header -> (holder.binding as? StoreHeaderBinding)
                        ?.let { bindHeader(it, item) }
                    is ListItem.Item -> (holder.binding as? StoreItemBinding)
                        ?.let { bindStoreItem(it, item) }
                    else -> Unit
                }
                is MessageViewHolder -> when (item) {
                    is ListItem.Empty -> holder.run {
                        // The button text and listener are reset because the holder may be reused
                        // from an Error or permission row.
                        setMessage(item.string)
                        setButtonText(null)
                        setOnActionListener(null)
                    }
                    is ListItem.Error -> holder.run {
                        // The message comes from the Throwable and the holder's own context.
                        setMessage(errorMessage(item.error, itemView.context))
                        setButtonText(StringResources.getString(R.string.common_retry, context))
                        setOnActionListener(View.OnClickListener { onClickRetry() })
                    }
                    is ListItem.NotAllowedPermission -> holder.run {
                        setMessage(StringResources.getString(R.string.store_stock_location_info_unavailable, context))
                        setButtonText(StringResources.getString(R.string.open_setting, context))
                        // The open-settings button only calls onClickOpenSetting; what it opens is
                        // up to the caller.
                        setOnActionListener(View.OnClickListener { onClickOpenSetting() })
                    }
                    is ListItem.LocationSettingOff -> holder.run {
                        setMessage(StringResources.getString(R.string.store_stock_location_info_unavailable, context))
                    }
                    else -> Unit
                }
            }
        }

    }

}

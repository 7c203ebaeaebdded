/*
 * Shows staff search filters as a vertical list with a clear header and one row per filter
 * condition, and reports taps through the callback properties. Callers assign items; the setter
 * passes the list to an inner ListAdapter, which diffs it by item id and binds each row's layout.
 * Header rows run onClickClear, and each condition subtype runs its own onClick callback.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.databinding.TextPairBaseBinding
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class StaffFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {
    /**
     * The field takes the new list at once, while submitList diffs it and updates the rows later,
     * so the visible rows can briefly trail this value.
     */
    var items: List<StaffFilterItem> = emptyList()
        set(value) {
            field = value
            itemAdapter.submitList(value)
        }

    /**
     * The bound click listeners read these properties when a tap happens, so a callback assigned
     * after binding is still the one that runs.
     */
    var onClickClear: () -> Unit = {}
    var onClickBrand: () -> Unit = {}
    var onClickStore: () -> Unit = {}
    var onClickGender: () -> Unit = {}
    var onClickHeight: () -> Unit = {}
    var onClickWeight: () -> Unit = {}
    var onClickAge: () -> Unit = {}
    var onClickBodyCharacteristic: () -> Unit = {}

    /**
     * Created during construction, before the init block attaches it as this view's adapter.
     */
    private val itemAdapter: StaffFilterAdapter = StaffFilterAdapter()

    init {
        adapter = itemAdapter

        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.divider_common_vertical)?.let {
                setDrawable(it)
            }
            addItemDecoration(this)
        }

        (itemAnimator as DefaultItemAnimator).apply {
            // Turns off the cross-fade on changed rows, so a row whose condition text changes is
            // redrawn in place. The cast throws if the item animator is not a DefaultItemAnimator.
            supportsChangeAnimations = false
        }
    }

    inner class StaffFilterAdapter : ListAdapter<StaffFilterItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<StaffFilterItem>() {
            override fun areItemsTheSame(oldItem: StaffFilterItem, newItem: StaffFilterItem): Boolean {
                // Each subtype has a fixed id, so a Brand row with new condition text is treated
                // as the same row, not a removal plus an insert.
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: StaffFilterItem, newItem: StaffFilterItem): Boolean {
                // Data class equality, so a condition change such as null to a set value is a
                // content change and rebinds that row.
                return oldItem == newItem
            }
        }
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Must accept exactly the values that getItemViewType returns. Any other view type
            // throws.
            return when (viewType) {
                R.layout.view_holder_staff_filter_header -> DataBindingViewHolder.create(parent, R.layout.view_holder_staff_filter_header)
                // view type of the condition rows
                -4 -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_search_condition
                )
                else -> throw IllegalArgumentException()
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Headers use their layout id as the view type, and every condition row shares the
            // constant -4.
            return when (getItem(position)) {
                is StaffFilterItem.Header -> R.layout.view_holder_staff_filter_header
                is StaffFilterItem.ConditionItem -> -4
                else -> throw IllegalArgumentException()
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // If the binding is not the expected type, the safe cast skips the row and it is left
            // unbound.
            if (holder is DataBindingViewHolder && item is StaffFilterItem.Header) {
                (holder.binding as? SingleTextBinding)?.run {
                    // Listeners are set again on every bind because recycled holders keep the
                    // listener from their previous item.
                    textView.setOnClickListener(::onClearClicked)
                    executePendingBindings()
                }
            }
            else if (holder is DataBindingViewHolder && item is StaffFilterItem.ConditionItem) {
                (holder.binding as? TextPairBaseBinding)?.run {
                    setSubtitle(item.titleText)
                    setTitle(item.conditionText)
                    // An exhaustive when over the sealed type, so adding a ConditionItem subtype
                    // forces a matching callback here.
                    when (item) {
                        is StaffFilterItem.ConditionItem.Brand -> root.setOnClickListener { onClickBrand() }
                        is StaffFilterItem.ConditionItem.Store -> root.setOnClickListener { onClickStore() }
                        is StaffFilterItem.ConditionItem.Gender -> root.setOnClickListener { onClickGender() }
                        is StaffFilterItem.ConditionItem.Height -> root.setOnClickListener { onClickHeight() }
                        is StaffFilterItem.ConditionItem.Weight -> root.setOnClickListener { onClickWeight() }
                        is StaffFilterItem.ConditionItem.Age -> root.setOnClickListener { onClickAge() }
                        is StaffFilterItem.ConditionItem.BodyCharacteristic -> root.setOnClickListener { onClickBodyCharacteristic() }
                    }
                    executePendingBindings()
                }
            }
        }

        // The view parameter is only there to fit the click listener signature.
        private fun onClearClicked(view: View) {
            onClickClear()
        }
    }

    sealed class StaffFilterItem {
        /**
         * DiffUtil matches rows by this value, so a list with two items of the same subtype gives
         * them the same id.
         */
        abstract val id: String

        data class Header(
            override val id: String = "Header"
        ) : StaffFilterItem()

        sealed class ConditionItem(override val id: String) : StaffFilterItem() {
            abstract val titleText: String
            /**
             * Nullable, so a row can appear with no condition set.
             */
            abstract val conditionText: String?

            data class Brand(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("Brand")

            data class Store(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("Store")

            data class Gender(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("Gender")

            data class Height(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("Height")

            data class Weight(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("Weight")

            data class Age(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("Age")

            data class BodyCharacteristic(
                override val titleText: String,
                override val conditionText: String?
            ) : ConditionItem("BodyCharacteristic")
        }
    }
}

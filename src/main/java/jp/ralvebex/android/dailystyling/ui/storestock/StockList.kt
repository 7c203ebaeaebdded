/*
 * Shows store stock results in a vertical RecyclerView whose rows are StockState values. Assigning
 * listDpo hands the list to a ListAdapter, which maps each state subtype to a view type, creates a
 * message, loading or data-binding holder for it and binds it. Stocked rows and the actionable
 * error rows report taps through onClickList, and the store button reports through
 * onClickQuickPick. The click lambdas read these properties at tap time, so the callbacks may be
 * assigned before or after listDpo.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreStockBinding3
import app.ext.StringResources
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import jp.ralvebex.android.dailystyling.R
import app.recycler.DataBindingViewHolder
import app.recycler.setOnClickListenerWithDebounce
import app.util.errorMessage

class StockList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = StockListAdapter()

    var onClickList: (StockState) -> Unit = {}

    var onClickQuickPick: (StockState.StockedState) -> Unit = {}

    /**
     * Null is ignored and the previous list stays shown. submitList diffs the new list against the
     * adapter's current list off the main thread before the change is applied.
     */
    var listDpo: List<StockState>? = emptyList()
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(value)
        }

    init {
        addItemDecoration(
            DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(context, R.drawable.divider_flash_white)
                    ?.let { setDrawable(it) }
            }
        )
        setAdapter(adapter)
    }

    inner class StockListAdapter : ListAdapter<StockState, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<StockState>() {
        /**
         * Rows are matched by display name, so two states with equal names count as the same item.
         * areContentsTheSame then uses equals to decide whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: StockState, newItem: StockState): Boolean {
            return oldItem.getDisplayName() == newItem.getDisplayName()
        }

        override fun areContentsTheSame(oldItem: StockState, newItem: StockState): Boolean {
            return oldItem == newItem
        }
    }) {

        // The when expression is exhaustive over the sealed StockState, so adding a subtype fails
        // to compile here until it is given a view type.
        override fun getItemViewType(position: Int): Int {
            return when (val state = getItem(position)) {
                is StockState.StockedState -> QUICK_PICK_TYPE
                is StockState.EmptyState -> LOADING_TYPE
                is StockState.IdleState -> IDLE_TYPE
                is StockState.ErrorState.OtherErrorState -> OTHER_ERROR_TYPE
                is StockState.ErrorState.LocationErrorState -> LOCATION_ERROR_TYPE
                is StockState.ErrorState.RequireLoginErrorState -> REQUIRE_LOGIN_ERROR_TYPE
            }
        }

        // Four view types share MessageViewHolder and differ only in the bind step. Any id outside
        // the companion constants throws.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                LOCATION_ERROR_TYPE -> MessageViewHolder(parent)
                REQUIRE_LOGIN_ERROR_TYPE -> MessageViewHolder(parent)
                OTHER_ERROR_TYPE -> MessageViewHolder(parent)
                QUICK_PICK_TYPE -> DataBindingViewHolder.create(parent, R.layout.view_holder_store_stock_list)
                LOADING_TYPE -> LoadingViewHolder(parent)
                IDLE_TYPE -> MessageViewHolder(parent)
                else -> throw IllegalStateException("Unknown ViewType $viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both casts are soft, so a holder of an unexpected class binds nothing instead of
            // throwing.
            val messageHolder = holder as? MessageViewHolder
            val binding = (holder as? DataBindingViewHolder)?.binding as? StoreStockBinding3
            when (val state = getItem(position)) {
                is StockState.StockedState -> {
                    binding?.let {
                        bindQuickPick(it, state)
                    }
                }
                is StockState.ErrorState.LocationErrorState -> {
                    messageHolder?.bindLocationError(state)
                }
                is StockState.ErrorState.RequireLoginErrorState -> {
                    messageHolder?.bindRetryError(state)
                }
                is StockState.ErrorState.OtherErrorState -> {
                    messageHolder?.bindApiError(state)
                }
                is StockState.IdleState -> {
                    messageHolder?.bindEmptyMessage()
                }
                is StockState.EmptyState -> Unit
            }
        }

        private fun bindQuickPick(
            binding: StoreStockBinding3,
            dpo: StockState.StockedState
        ) {
            binding.setViewModel(dpo)
            // Listeners are set again on every bind, so a recycled row reports the state it
            // currently shows rather than an earlier one.
            binding.rootLayout.setOnClickListener {
                onClickList.invoke(dpo)
            }
            binding.storeButton.setOnClickListenerWithDebounce {
                onClickQuickPick.invoke(dpo)
            }
        }

        private fun MessageViewHolder.bindEmptyMessage() {
            setMessage(StringResources.getString(R.string.shops_empty_message, this@StockList.context))
        }

        private fun MessageViewHolder.bindLocationError(
            stockErrorMessage: StockState.ErrorState.LocationErrorState
        ) {
            setMessage(stockErrorMessage.error.localizedMessage)
            // Only the permission case gets an action button labelled with its sub-message;
            // NotUseOnDevice shows the message alone.
            if (stockErrorMessage.error is LocationUnavailableException.NotAllowedPermission) {
                setButtonText(stockErrorMessage.error.subMessage)
                setOnActionListener { onClickList.invoke(stockErrorMessage) }
            }
        }

        private fun MessageViewHolder.bindApiError(
            apiErrorMessage: StockState.ErrorState.OtherErrorState
        ) {
            setMessage(errorMessage(apiErrorMessage.error, this@StockList.context))
        }

        private fun MessageViewHolder.bindRetryError(
            loginErrorMessage: StockState.ErrorState.RequireLoginErrorState
        ) {
            setMessage(loginErrorMessage.error.localizedMessage)
            setButtonText(loginErrorMessage.error.subMessage)
            // The action reports the error state itself through onClickList, so the caller tells
            // it apart from a stocked row by its type.
            setOnActionListener { onClickList.invoke(loginErrorMessage) }
        }
    }

    /**
     * The view type ids only need to differ from one another, since getItemViewType and
     * onCreateViewHolder match on them.
     */
    companion object {
        private const val QUICK_PICK_TYPE = 0
        private const val LOADING_TYPE = -1
        private const val OTHER_ERROR_TYPE = -2
        private const val IDLE_TYPE = -3
        private const val LOCATION_ERROR_TYPE = 1
        private const val REQUIRE_LOGIN_ERROR_TYPE = 3
    }
}

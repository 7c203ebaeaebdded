/*
 * Shows a list of try-on states as a RecyclerView, one row per state, with a divider between rows.
 * Callers assign listDpo, which hands the list to a ListAdapter that diffs it against the previous
 * one. Each state's subtype picks a view type, that type picks a holder, and binding fills the
 * holder for that subtype. Row clicks leave through onClickList and transitionStoreDetail, which
 * callers set and which start as no-ops.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.ProductItemBaseBinding
import app.ext.resolveString
import app.recycler.DataBindingViewHolder
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R

class TryOnShopList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = ShopListAdapter()

    /**
     * Starts empty; assigning null is ignored, so the list on screen stays as it was. A non-null
     * list is stored first and then submitted, since submitList reads it back through the getter.
     */
    var listDpo: List<TryOnState2>? = emptyList()
        set(value) {
            if (value == null) return
            field = value
            adapter.submitList(listDpo)
        }

    /**
     * Receives the tapped state itself, from a shop's action button and from the login prompt's
     * button alike, so handlers must branch on its subtype.
     */
    var onClickList: (TryOnState2) -> Unit = {}
    /**
     * Receives the core store code of the shop whose tertiary label was tapped.
     */
    var transitionStoreDetail: (String) -> Unit = {}

    init {
        addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be resolved, setDrawable is skipped and the decoration
                // keeps the divider it already has.
                ContextCompat.getDrawable(context, R.drawable.divider_flash_white)?.let { setDrawable(it) }
            })
        setAdapter(adapter)
    }

    companion object {}

    inner class ShopListAdapter :
        ListAdapter<TryOnState2, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TryOnState2>() {
            override fun areContentsTheSame(oldItem: TryOnState2, newItem: TryOnState2): Boolean =
                oldItem == newItem

            /**
             * Rows count as the same item when describe() matches and as unchanged only when the
             * states are equal, so a changed state with the same description is rebound in place
             * rather than removed and inserted.
             */
            override fun areItemsTheSame(oldItem: TryOnState2, newItem: TryOnState2): Boolean =
                oldItem.describe() == newItem.describe()
        }) {
        // The when has no else, so a new TryOnState2 subtype will not compile until it gets a
        // number here; that number must also be handled in onCreateViewHolder, or creating its
        // holder throws.
        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is TryOnState2.Shop -> 0
                is TryOnState2.Ready -> -1
                is TryOnState2.Error.Location -> 1
                is TryOnState2.Error.Other -> -2
                is TryOnState2.Idle -> -3
                is TryOnState2.Error.RequireLogin -> 3
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Types 1, 3, -2 and -3 all share MessageViewHolder; for example Error.Other maps to
            // -2 and gets a message holder, while Ready maps to -1 and gets a loading row.
            return when (viewType) {
                in listOf(1, 3) -> MessageViewHolder(parent)
                -1 -> LoadingViewHolder(parent)
                0 -> DataBindingViewHolder.create(
                    parent,
                    R.layout.view_holder_tryon_store
                )
                in listOf(-3, -2) -> MessageViewHolder(parent)
                else -> throw IllegalStateException("Unknown ViewType $viewType")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both casts are nullable, so a holder of an unexpected kind binds nothing instead of
            // throwing; Ready falls into else because its loading row needs no data.
            val messageViewHolder = holder as? MessageViewHolder
            val store = (holder as? DataBindingViewHolder)?.binding as? ProductItemBaseBinding

            when (val item = getItem(position)) {
                is TryOnState2.Shop -> store?.bindStore(item)
                is TryOnState2.Error.Location -> messageViewHolder?.bindLoading(item)
                is TryOnState2.Error.RequireLogin -> messageViewHolder?.bindNotLoggedIn(item)
                is TryOnState2.Error.Other -> messageViewHolder?.bindErrorMessage(item)
                is TryOnState2.Idle -> messageViewHolder?.bindEmptyMessage()
                else -> {}
            }
        }

        // Listeners are set again on every bind, so a recycled row always reports the shop it
        // currently shows.
        private fun ProductItemBaseBinding.bindStore(dpo: TryOnState2.Shop) {
            setItem(dpo.tryOnStore)
            tertiaryLabel.setOnClickListener {
                transitionStoreDetail(dpo.tryOnStore.coreStoreCode)
            }
            actionButton.setOnClickListener {
                onClickList(dpo)
            }
        }

        private fun MessageViewHolder.bindNotLoggedIn(dpo: TryOnState2.Error.RequireLogin) {
            // Strings are resolved against the list's own context, reached through the outer-class
            // reference.
            setMessage(resolveString(R.string.store_stock_favorite_search_not_logged_in, this@TryOnShopList.context))
            setButtonText(resolveString(R.string.store_stock_login_or_register, this@TryOnShopList.context))
            setOnActionListener {
                onClickList(dpo)
            }
        }

        private fun MessageViewHolder.bindEmptyMessage() {
            setMessage(resolveString(R.string.shops_empty_message, this@TryOnShopList.context))
        }

        private fun MessageViewHolder.bindLoading(dpo: TryOnState2.Error.Location) {
            // Location errors leave the message view unchanged.
            dpo.error
        }

        private fun MessageViewHolder.bindErrorMessage(dpo: TryOnState2.Error.Other) {
            setMessage(dpo.error.errorMessage(this@TryOnShopList.context))
        }
    }
}

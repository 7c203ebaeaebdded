/*
 * Turns a FavoriteShopState into a flat list of row items and shows it in a RecyclerView.
 * Assigning state rebuilds the item list, and that list's observer diffs the old and new lists and
 * dispatches the changes to this adapter. getItemViewType maps each item to a view type,
 * onCreateViewHolder creates the matching holder, and onBindViewHolder fills it. Row clicks go to
 * the action creator, the analytics tracker and MainView.
 */
package app.favorite.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyItem
import app.binding.ErrorItem
import app.binding.LoadingItem
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.StoreDetailBinding2
import app.ext.ListDiffer
import app.ext.StringResources
import app.injection.MainView
import app.recycler.DataBindingViewHolder
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopActionCreator
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FavoriteShopAdapter(
    private val transitionManager: MainView,
    private val actionCreator: FavoriteShopActionCreator,
    private val tracker: AnalyticsTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private object LoginItem

    /**
     * Reading state before its first assignment throws IllegalStateException. Each assignment
     * rebuilds itemsInternal in this order: a login row if logged out, then every shop, then a
     * loading row if loading.
     */
    var state: FavoriteShopState by object : ReadWriteProperty<Any, FavoriteShopState> {
        private var current: FavoriteShopState? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): FavoriteShopState {
            return current
                ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: FavoriteShopState) {
            current = value
            itemsInternal = mutableListOf<Any>().apply {
                if (!value.isLoggedIn) {
                    add(LoginItem)
                }
                addAll(value.shops)
                if (value.isLoading) {
                    add(LoadingItem)
                }
                // An error row is added only when nothing else was added, for example when logged
                // in, with no shops and not loading; the empty row follows only if there was also
                // no error. A logged-out state always has the login row, so it never shows either
                // of them.
                if (isEmpty()) {
                    value.error?.let {
                        add(ErrorItem(it))
                    }
                }
                if (isEmpty()) {
                    add(EmptyItem)
                }
            }
        }
    }
    /**
     * Every reassignment diffs the previous and new lists with ListDiffer and dispatches the
     * resulting updates to this adapter.
     */
    private var itemsInternal: List<Any> by object : ObservableProperty<List<Any>>(emptyList()) {
        override fun afterChange(property: KProperty<*>, oldValue: List<Any>, newValue: List<Any>) {
            ListDiffer(oldValue, newValue, ItemIdentity()).calculateDiff()
                .dispatchUpdatesTo(this@FavoriteShopAdapter)
        }
    }

    /**
     * Identity function handed to ListDiffer, so each item stands for itself: a FavoriteShop,
     * being a data class, is matched by all its fields, and the marker objects match only
     * themselves.
     */
    private class ItemIdentity : (Any) -> Any {
        override fun invoke(item: Any): Any = item
    }

    override fun getItemCount(): Int = itemsInternal.size

    /**
     * These view type numbers must match the branches in onCreateViewHolder; an item of any other
     * class throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemsInternal[position]
        return when (item) {
            LoginItem -> 1
            is FavoriteShop -> -4
            is LoadingItem -> -1
            is ErrorItem -> -2
            is EmptyItem -> -3
            else -> throw IllegalArgumentException("Unknown item: $item, position: $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as? DataBindingViewHolder
        val holderMessage = holder as? MessageViewHolder
        when (val item = itemsInternal[position]) {
            is FavoriteShop -> {
                // If the holder is not a data-binding holder with this layout's binding, the row
                // is left unbound.
                val binding = (bindingHolder?.binding as? StoreDetailBinding2) ?: return
                binding.viewModel = item
                // The listeners are set again on each bind and capture this row's item and its
                // position at bind time.
                binding.container.setOnClickListener { onItemClick(position, item, it) }
                binding.favoriteButton.setOnClickListener { onDeleteClick(item, it) }
            }
            is ErrorItem -> {
                // Only the error row needs data at bind time; the empty and login rows get their
                // text when the holder is created.
                holderMessage?.setMessage(item.error.errorMessage(holder.itemView.context))
            }
        }
    }

    /**
     * Fixed text and listeners are set once here, when the holder is created, so only shop and
     * error rows need work in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -4 -> {
                val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_favorite_shop,
                    parent,
                    false
                )
                DataBindingViewHolder(view)
            }
            -3 -> MessageViewHolder(parent).apply {
                setMessage(StringResources.resolve(R.string.favorite_store_message_no_item, parent.context))
            }
            -2 -> MessageViewHolder(parent).apply {
                setOnActionListener { onRefreshClick(it) }
            }
            -1 -> LoadingViewHolder(parent)
            1 -> MessageViewHolder(parent).apply {
                setMessage(StringResources.resolve(R.string.log_error_label_text, parent.context))
                setButtonText(StringResources.resolve(R.string.promote_login_button_title, parent.context))
                setOnActionListener { it: View -> onLoginClick(it) }
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    }

    /**
     * Marks that detail is opened from this list, logs the tap with the row position as its label,
     * then opens the store detail for the shop's code.
     */
    private fun onItemClick(position: Int, item: FavoriteShop, view: View) {
        actionCreator.dispatchFromShopDetail(true)
        tracker.logUserAction(
            category = "FavoritesStylingList",
            action = "Tap",
            label = position.toString()
        )
        transitionManager.storeDetail(
            storeCode = item.code
        )
    }

    /**
     * Logs the delete and asks the action creator to remove the shop by code; the row changes only
     * when a new state is assigned.
     */
    private fun onDeleteClick(item: FavoriteShop, view: View) {
        tracker.logUserAction(
            category = "FavoritesStylingList",
            action = "Delete"
        )
        actionCreator.deleteShop(item.code)
    }

    private fun onRefreshClick(view: View) {
        actionCreator.loadFavoriteStores()
    }

    private fun onLoginClick(view: View) {
        transitionManager.setRefreshing(true)
        tracker.logUserAction(
            category = "FavoritesShopList",
            action = "Login"
        )
    }

    companion object
}

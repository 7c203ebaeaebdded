/*
 * Shows a favorites list in a RecyclerView as a login prompt, item cards, a loading row, an error
 * row or an empty message, depending on the current state. Assigning state rebuilds a flat list of
 * rows, and the items delegate diffs the old rows against the new ones and dispatches the changes
 * to the adapter. getItemViewType maps each row class to an integer, and onCreateViewHolder must
 * build a holder for each of those same integers. Click handlers send taps to the action creator,
 * the navigation view and the analytics trackers.
 */
package app.favorite2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import app.binding.EmptyItem
import app.binding.ErrorItem
import app.binding.LoadingItem
import app.binding.LoadingViewHolder
import app.binding.MessageViewHolder
import app.databinding.FavoriteItemBinding2
import app.di.BeaconTracker
import app.ext.ListDiffer
import app.ext.StringResources
import app.injection.MainView
import app.recycler.DataBindingViewHolder
import app.recycler.setOnClickListenerWithDebounce
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItem
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FavoriteItemsAdapter(
    private val transitionManager: MainView,
    private val actionCreator: ChangeFavoriteActionCreator,
    private val tracker: AnalyticsTracker,
    private val beaconTracker: BeaconTracker,
    private val onItemClickListener: (FavoriteItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until state is first assigned; each reassignment runs
     * the diff in ItemsObservable.
     */
    private var itemsInternal: List<Any> by ItemsObservable(listOf())

    // Must be set before it is read; every assignment rebuilds the displayed rows.
    var state: FavoriteItemState by object : ReadWriteProperty<Any, FavoriteItemState> {
        // Holds the last assigned state and is null only before the first assignment.
        private var current: FavoriteItemState? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): FavoriteItemState =
            current ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

        override fun setValue(thisRef: Any, property: KProperty<*>, value: FavoriteItemState) {
            current = value
            // Rows are built in a fixed order: the login prompt when logged out, then the items,
            // then a loading row. For example, logged out with 3 items while loading gives 5 rows.
            itemsInternal = mutableListOf<Any>().apply {
                if (!value.isLoggedIn) add(LoginItem)
                addAll(value.items)
                if (value.isLoading) add(LoadingItem)
                // The error row is added only when no other row was added, so a logged-out user
                // with an error sees only the login prompt.
                if (isEmpty()) value.error?.let { add(ErrorItem(it)) }
                // Checked again after the error step, so the empty row appears only when there is
                // also no error.
                if (isEmpty()) add(EmptyItem)
            }
        }
    }

    /**
     * Runs on every bind, so a recycled holder gets fresh listeners; position is the adapter
     * position at bind time and is what the tap event logs.
     */
    private fun bindFavoriteItem(binding: FavoriteItemBinding2, item: FavoriteItem, position: Int) {
        binding.viewModel = item

        binding.cardView.setOnClickListener { onItemClicked(item, position, it)}
        binding.favoriteButton.setOnClickListener { onDeleteClicked(item, it) }
        binding.primaryButton.setOnClickListener { onStylingClicked(item, it) }
        binding.secondaryButton.setOnClickListenerWithDebounce {
            tracker.logUserAction("FavoritesItemList", "SKUModify")
            onItemClickListener(item)
        }
    }

    private fun bindErrorItem(holder: MessageViewHolder, item: ErrorItem) {
        holder.setMessage(errorMessage(item.error, holder.itemView.context))
    }

    /**
     * Marks loading before navigating. The brand code is null when the item has no target favorite
     * item or that item has no brand.
     */
    private fun onItemClicked(item: FavoriteItem, position: Int, view: View) {
        actionCreator.setLoading(true)
        beaconTracker.trackItem(item.itemCode)
        tracker.logUserAction("FavoritesItemList", "Tap", position.toString())
        transitionManager.itemDetail(
            itemCode = item.itemCode,
            brandCode = item.targetFavoriteItem?.brand?.code,
            colorCode = item.colorCode
        )
    }

    /**
     * Logs the delete to both trackers, then asks the action creator to remove the favorite by
     * item code and SKU.
     */
    private fun onDeleteClicked(item: FavoriteItem, view: View) {
        tracker.logUserAction("FavoritesItemList", "Delete")
        EventTracker.track(
            AnalyticsEvent.FAVORITE_ITEM.eventName,
            mapOf(
                "deleted_item_id" to item.itemCode,
                "deleted_sku_id" to item.favoriteSku
            )
        )
        actionCreator.removeFavorite(itemCode = item.itemCode, skuItemCode = item.favoriteSku)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRetryClicked(view: View) {
        actionCreator.addFavorite()
    }

    private fun onLoginClicked(view: View) {
        transitionManager.setRefreshing(isRefreshing = true)
        tracker.logUserAction("FavoritesItemList", "Login")
    }

    private fun onStylingClicked(item: FavoriteItem, view: View) {
        actionCreator.setLoading(true)
        tracker.logUserAction("FavoritesItemList", "Look", "Styling")
        transitionManager.staffStyleList(query = StyleStylingQuery(itemCode = item.itemCode, sizeColorRequired = true))

    }

    override fun getItemCount() = itemsInternal.size
    /**
     * These integers must match the cases in onCreateViewHolder, and a row of any other class
     * throws here.
     */
    override fun getItemViewType(position: Int) =
        when (val item = itemsInternal[position]) {
            is LoginItem -> 1
            is FavoriteItem -> -4
            is LoadingItem -> -1
            is ErrorItem -> -2
            is EmptyItem -> -3
            else -> throw IllegalArgumentException("Unknown item: $item, position: $position")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of an unexpected type makes these casts yield null, and the row is then left
        // unbound instead of throwing.
        val bindingHolder = holder as? DataBindingViewHolder
        val messageHolder = holder as? MessageViewHolder

        // Loading, empty and login rows need no data for their position, because their holders are
        // fully set up when created.
        when (val item = itemsInternal[position]) {
            is FavoriteItem -> {
                (bindingHolder?.binding as? FavoriteItemBinding2)?.let { binding ->
                    bindFavoriteItem(binding, item, position)
                }
            }
            is ErrorItem -> {
                messageHolder?.let {
                    bindErrorItem(messageHolder, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Text and actions for the empty, error and login rows are set once here because they
        // don't depend on position. The error row's message is filled in later by bindErrorItem,
        // since it depends on the error.
        return when (viewType) {
            -4 -> DataBindingViewHolder.create(
                parent,
                R.layout.list_item_favorite_item
            )
            -3 -> MessageViewHolder(
                parent
            ).apply {
                setMessage(StringResources.get(R.string.favorite_item_message_no_item, parent.context))
            }
            -2 -> MessageViewHolder(
                parent
            ).apply {
                setOnActionListener(View.OnClickListener { onRetryClicked(it) })
            }
            -1 -> LoadingViewHolder(parent)

            1 -> MessageViewHolder(
                parent
            ).apply {
                setMessage(StringResources.get(R.string.log_error_label_text, parent.context))
                setButtonText(StringResources.get(R.string.promote_login_button_title, parent.context))
                setOnActionListener(View.OnClickListener { onLoginClicked(it) })
            }

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Marks the login prompt row. As an object it has a single instance, so every rebuilt list
     * holds the same login row.
     */
    private object LoginItem

    /**
     * Returns its argument unchanged and is passed to ListDiffer together with both row lists.
     */
    private object IdentityFunction : Function1<Any, Any> {
        override fun invoke(p1: Any): Any {
            return p1
        }
    }

    private inner class ItemsObservable(initialValue: List<Any>) : ObservableProperty<List<Any>>(initialValue) {
        /**
         * Runs after every assignment to itemsInternal and dispatches the differences between the
         * old and new lists to this adapter, so no separate refresh call is made.
         */
        override fun afterChange(property: KProperty<*>, oldValue: List<Any>, newValue: List<Any>) {
            ListDiffer(oldValue, newValue, IdentityFunction).calculateDiff().dispatchUpdatesTo(this@FavoriteItemsAdapter)
        }
    }

    companion object
}

/*
 * A vertical list that turns a list of StoreView.Item into one inflated store row per item, or a
 * single empty-list message when the list is empty. Each row's favorite button shows
 * item.isFavorite, and per-row listeners capture the item and call onFavoriteButtonClick or
 * onStoreClickListener. Both callbacks default to no-op objects and are read only at click time,
 * so they can be replaced after items is set. In the layout editor two sample items are shown.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.FavoriteStoreButton
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.search.shop.StoreView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NeighborhoodStoresView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    // Must be set before it is read; the rows are rebuilt whenever a different list is set
    var items: List<StoreView.Item> by object : ReadWriteProperty<Any, List<StoreView.Item>> {
        // Stays null until the first set; the getter throws IllegalStateException while it is
        // null.
        private var current: List<StoreView.Item>? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): List<StoreView.Item> =
            current ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<StoreView.Item>) {
            val old = current
            current = value
            // List equality compares element by element, so setting an equal list keeps the
            // existing rows and their listeners.
            if (old != value) {
                // Removes children without requesting a layout pass; the requestLayout call at the
                // end asks for one after all rows are added.
                removeAllViewsInLayout()
                val inflater = LayoutInflater.from(context)

                value.forEach { item ->
                    val layout = inflater.inflate(R.layout.view_holder_store, this@NeighborhoodStoresView, false)
                    // Throws NullPointerException if the row layout lacks this id.
                    val favoriteButton = layout.findViewById<FavoriteStoreButton>(R.id.favorite_button)!!
                    favoriteButton.setFavorite(item.isFavorite)
                    favoriteButton.setOnClickListener(FavoriteClickListener(this@NeighborhoodStoresView, item))

                    layout.findViewById<StoreView>(R.id.store_view)!!.apply {
                        this.item = item
                        setOnClickListener(StoreClickListener(this@NeighborhoodStoresView, item))
                    }

                    addView(layout)
                }

                if (value.isEmpty()) {
                    val emptyMessage = inflater.inflate(R.layout.view_holder_message, this@NeighborhoodStoresView, false) as MessageView
                    emptyMessage.message = StringResources.get(R.string.store_detail_neighbor_store_empty, context)
                    addView(emptyMessage)
                }
                requestLayout()
            }
        }
    }

    var onStoreClickListener: (StoreView.Item) -> Unit = NoOpStoreClickHandler
    var onFavoriteButtonClick: (StoreView.Item) -> Unit = NoOpFavoriteHandler

    init {
        orientation = VERTICAL

        // Sample rows exist only for the layout editor preview. At runtime items stays unset until
        // a caller assigns it.
        if (isInEditMode) {
            items = listOf(
                StoreView.Item(
                    code = "",
                    brandName = "サンプルモール",
                    isNew = true,
                    isEventInProgress = true,
                    storeName = "SAMPLE STORE",
                    storeGenres = listOf("Women", "Men", "Kids", "日本語のタイトル"),
                    isFavorite = true
                ),
                StoreView.Item(
                    code = "",
                    brandName = "サンプルモール",
                    isNew = false,
                    isEventInProgress = true,
                    storeName = "Example Shop",
                    storeGenres = listOf("Women", "Men", "Kids", "日本語のタイトル"),
                    isFavorite = false
                )
            )
        }
    }
}

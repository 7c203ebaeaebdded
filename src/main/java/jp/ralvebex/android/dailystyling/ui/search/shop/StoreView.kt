/*
 * Displays one store row: brand and store names, new and event icons, genre list and favorite
 * button. Item is a flat snapshot built from a StoreDpo. Assigning it to item pushes each field
 * into the child views, which are looked up by id in R.layout.view_store after the init block
 * inflates it.
 */
package jp.ralvebex.android.dailystyling.ui.search.shop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.pricing.StoreDateUtils
import app.recycler.lazyFindView
import app.storefilter.StoreDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.FavoriteStoreButton
import jp.ralvebex.android.dailystyling.ui.storedetail.StoreGenresView
import java.util.Date

class StoreView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    data class Item(
        val code: String,
        val brandName: String,
        val isNew: Boolean,
        val isEventInProgress: Boolean,
        val storeName: String,
        val storeGenres: List<String>,
        val isFavorite: Boolean,
    ) {
        /**
         * The event flag is checked against the current time when the Item is built, so it stays
         * the same while that Item remains bound; missing genres become an empty list.
         */
        constructor(favoriteStore: StoreDpo) : this(
            code = favoriteStore.store.code,
            brandName = favoriteStore.store.brand.name,
            isNew = favoriteStore.store.isNew,
            isEventInProgress = StoreDateUtils.isEventInProgress(favoriteStore.store, Date()),
            storeName = favoriteStore.store.name,
            storeGenres = favoriteStore.store.storeGenres?.map { it.name } ?: emptyList(),
            isFavorite = favoriteStore.isFavorited,
        )
    }

    var item: Item? = null
        set(value) {
            // Item is a data class, so assigning an equal item skips all view updates; assigning
            // null clears both texts, hides both icons, empties the genres and shows the button as
            // not favorite.
            if (field == value) return
            field = value
            brandName.text = value?.brandName
            newIcon.visibility = if (value?.isNew == true) VISIBLE else GONE
            eventIcon.visibility = if (value?.isEventInProgress == true) VISIBLE else GONE
            storeName.text = value?.storeName
            storeGenres.genres = value?.storeGenres ?: emptyList()
            favoriteButton.setFavorite(value?.isFavorite ?: false)
        }

    /**
     * Inflates the row layout into this view, supplying the children that the lookups below find
     * by id.
     */
    init {
        inflate(context, R.layout.view_store, this)
    }

    private val brandNameView = lazyFindView<View, TextView>(this, R.id.brand_name)
    private val brandName get() = brandNameView.value
    private val newIconView = lazyFindView<View, View>(this, R.id.new_icon)
    private val newIcon get() = newIconView.value
    private val eventIconView = lazyFindView<View, View>(this, R.id.event_icon)
    private val eventIcon get() = eventIconView.value
    private val storeNameView = lazyFindView<View, TextView>(this, R.id.store_name)
    private val storeName get() = storeNameView.value
    private val storeGenresView = lazyFindView<View, StoreGenresView>(this, R.id.store_genres)
    private val storeGenres get() = storeGenresView.value
    private val favoriteButtonView = lazyFindView<View, FavoriteStoreButton>(this, R.id.favorite_button)
    private val favoriteButton get() = favoriteButtonView.value
}

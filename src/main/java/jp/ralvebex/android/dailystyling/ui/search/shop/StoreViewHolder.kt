/*
 * Holds one store row and remembers the item bound to it. The click listeners are set once in init
 * and always report whichever item is currently bound.
 */
package jp.ralvebex.android.dailystyling.ui.search.shop

import android.view.ViewGroup
import android.widget.Button
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import jp.ralvebex.android.dailystyling.R

class StoreViewHolder(
    parent: ViewGroup,
    onClick: (StoreView.Item) -> Unit,
    onClickedFavoriteButton: (StoreView.Item) -> Unit
) : LayoutViewHolder(parent, R.layout.view_holder_store) {

    private var selectedItem: StoreView.Item? = null

    private val storeView by lazyFindItemView<StoreView>(R.id.store_view)

    private val favoriteButton by lazyFindItemView<Button>(R.id.favorite_button)

    init {
        // Clicks while no item is bound are ignored.
        favoriteButton.setOnClickListener { selectedItem?.let { store -> onClickedFavoriteButton(store) } }
        storeView.setOnClickListener { selectedItem?.let { store -> onClick(store) } }
    }

    fun bind(item: StoreView.Item?) {
        // An item equal by == to the current one is not set again.
        if (selectedItem == item) return
        selectedItem = item
        // The view gets the same item, or null, that the listeners report.
        storeView.item = item
    }
}

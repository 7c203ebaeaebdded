package jp.ralvebex.android.dailystyling.ui.search.shop

import android.view.ViewGroup
import android.widget.Button
import app.recycler.LayoutViewHolder
import app.recycler.lazyFindItemView
import jp.ralvebex.android.dailystyling.R

class StoreViewHolder(
    parent: ViewGroup,
    onClick: (StoreView.Store) -> Unit,
    onClickedFavoriteButton: (StoreView.Store) -> Unit
) : LayoutViewHolder(parent, R.layout.view_holder_store) {

    private var selectedItem: StoreView.Store? = null

    private val storeView by lazyFindItemView<StoreView>(R.id.store_view)

    private val favoriteButton by lazyFindItemView<Button>(R.id.favorite_button)

    init {
        // Listeners are set once and read selectedItem at click time. Rebinding retargets them,
        // and nothing fires while it is null.
        favoriteButton.setOnClickListener { selectedItem?.let { store -> onClickedFavoriteButton(store) } }
        storeView.setOnClickListener { selectedItem?.let { store -> onClick(store) } }
    }

    fun bind(item: StoreView.Store?) {
        // An item equal by == to the current one skips setItem.
        if (selectedItem == item) return
        selectedItem = item
        storeView.setItem(item)
    }
}

/*
 * Forwards a click on a row's favorite button to the view's onFavoriteButtonClick callback, read
 * at click time, passing that row's item.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import android.view.View
import jp.ralvebex.android.dailystyling.ui.search.shop.StoreView

internal class FavoriteClickListener(
    private val storesView: NeighborhoodStoresView,
    private val item: StoreView.Item
) : View.OnClickListener {
    override fun onClick(view: View) {
        storesView.onFavoriteButtonClick(item)
    }
}

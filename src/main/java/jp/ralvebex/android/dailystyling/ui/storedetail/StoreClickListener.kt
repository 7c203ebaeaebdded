/*
 * Forwards a click on a row's StoreView to the view's onStoreClickListener callback, read at click
 * time, with that row's item.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import android.view.View
import jp.ralvebex.android.dailystyling.ui.search.shop.StoreView

internal class StoreClickListener(
    private val storesView: NeighborhoodStoresView,
    private val item: StoreView.Item
) : View.OnClickListener {
    override fun onClick(view: View) {
        storesView.onStoreClickListener(item)
    }
}

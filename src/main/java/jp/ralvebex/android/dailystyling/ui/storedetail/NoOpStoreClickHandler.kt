/*
 * Default store-click callback whose invoke passes the item to handleStoreClick, which discards
 * it.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import jp.ralvebex.android.dailystyling.ui.search.shop.StoreView

internal object NoOpStoreClickHandler : Function1<StoreView.Item, Unit> {
    override fun invoke(p: StoreView.Item) = handleStoreClick(p)
    fun handleStoreClick(item: StoreView.Item) = Unit
}

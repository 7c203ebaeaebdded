/*
 * Default favorite-click callback: invoke delegates to handleFavoriteClick, which ignores the item
 * and returns Unit.
 */
package jp.ralvebex.android.dailystyling.ui.storedetail

import jp.ralvebex.android.dailystyling.ui.search.shop.StoreView

internal object NoOpFavoriteHandler : Function1<StoreView.Item, Unit> {
    override fun invoke(p: StoreView.Item) = handleFavoriteClick(p)
    fun handleFavoriteClick(item: StoreView.Item) = Unit
}

/*
 * Defines the Flux actions for the favorite-shop screen: loading, refreshing, deleting, clearing
 * state, where the user came from, login state and a list rebuilt on the device. The class is
 * sealed, so a `when` over these actions can cover every case without an else branch.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.shop

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult
import app.model.FavoriteStoresResponse
import app.favorite.di.FavoriteShop

sealed class FavoriteShopAction : Action {
    data class LoadingFavoriteStoresStart(val isFirst: Boolean) : FavoriteShopAction()

    data class LoadingFavoriteStoresComplete(val response: FavoriteStoresResponse) :
        FavoriteShopAction()

    data class LoadingFavoriteStoresFailed(val throwable: Throwable) :
        FavoriteShopAction()

    /**
     * This is a plain class with no fields, so two instances are never equal. Reset below behaves
     * the same way.
     */
    class RefreshStart : FavoriteShopAction()

    data class RefreshComplete(val response: FavoriteStoresResponse) :
        FavoriteShopAction()

    data class SetDeleteState(
        val deleteState: FavoriteStoreResult,
        val deleteShopCode: String?
    ) : FavoriteShopAction()

    class Reset : FavoriteShopAction()

    data class FromShopDetail(val fromShopDetail: Boolean) : FavoriteShopAction()

    data class LoggedIn(val isLoggedIn: Boolean) : FavoriteShopAction()

    /**
     * The count is given separately from the items. It is the total after removal, computed by the
     * caller.
     */
    data class RemakeComplete(val count: Long, val items: List<FavoriteShop>) : FavoriteShopAction()
}

/*
 * Loads an item for the secret sale dialog and changes favorites, reporting every outcome as
 * actions on the shared dispatcher. loadSecretSale always dispatches
 * FavoriteDialogIdProvider.INSTANCE first, then either LoadComplete or
 * FavoriteDialogLoadingComplete with the error. setFavorite relays each action from the favorite
 * use case through FavoriteStateCollector.
 */
package app.dialog.changefavorite

import account.AccountSession
import flux.Dispatcher
import app.favorite.FavoriteUseCase
import app.pricing.ListUtils
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class SecretSaleViewModel(
    internal val dispatcher: Dispatcher,
    private val favoriteItemUseCase: FavoriteUseCase,
    private val accountRepository: AccountSession,
    private val dotStService: DailyStylingApi
) {
    suspend fun setFavorite(brandCode: String, itemCode: String, colorCode: String, sizeCode: String, isFavorite: Boolean) {
        withContext(Dispatchers.IO) {
            // The Rx source becomes a flow, and collect suspends until it completes.
            favoriteItemUseCase.setFavorite(null, false, brandCode, itemCode, colorCode, sizeCode, isFavorite).asFlow()
                .collect(FavoriteStateCollector(this@SecretSaleViewModel))
        }
    }

    suspend fun loadSecretSale(itemCode: String) {
        dispatcher.dispatch(FavoriteDialogIdProvider.INSTANCE)
        // A thrown exception from the detail call goes to onFailure instead of escaping the
        // caller.
        kotlin.runCatching { dotStService.getItemDetail(itemCode) }
            .onSuccess { response ->
                // The member's favorite of this item names the SKU that the modal marks.
                val favoriteSkus = if (!accountRepository.hasAccount) emptyList() else runCatching { withContext(Dispatchers.IO) { dotStService.getFavoriteItems(1).await() } }
                    .getOrNull()?.results.orEmpty().filter { it.code == itemCode }.mapNotNull { it.favoriteSku }
                // A missing account or a failed favorites call both leave favoriteSkus empty
                // without failing the load; the price type comes from the account's secret sale
                // items and the response's two display numbers.
                dispatcher.dispatch(
                    LoadComplete(
                        response,
                        ListUtils.resolveSecretSaleType(
                            accountRepository.secretSaleItems,
                            response.discountSecretSaleDispNo,
                            response.pointUpSecretSaleDispNo
                        ),
                        favoriteSkus
                    )
                )
            }
            .onFailure { error -> dispatcher.dispatch(FavoriteDialogLoadingComplete(error)) }
    }
}

/*
 * Keeps the change-favorite dialog's state by reacting to dispatcher actions. A dialog-id action
 * marks loading, and a load-complete action fills in the item name and the row list. The favorite
 * start, complete and error actions update the matching size row and the snackbar status. Every
 * handler replaces the whole state with a copy inside synchronized(this), so concurrent dispatches
 * are applied one after another to the latest state. Rows are built once per load by
 * buildFavoriteRows, which uses the private PriceState extensions to pick the price to show.
 */
package jp.ralvebex.android.dailystyling.ui.dialog.changefavorite

import app.dialog.changefavorite.ChangeFavoriteState
import app.dialog.changefavorite.DismissSnackBar
import app.dialog.changefavorite.FavoriteDialogIdProvider
import app.dialog.changefavorite.LoadComplete
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction.FavoriteItemCompleteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction.FavoriteItemErrorAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction.FavoriteItemStartAction
import jp.ralvebex.android.dailystyling.ui.dialog.FavoriteItem
import jp.ralvebex.android.dailystyling.ui.itemdetail.PriceState
import app.model.ItemV2Response
import app.pricing.PriceType
import app.pricing.calculatePriceState
import io.reactivex.rxkotlin.addTo

/**
 * Handlers are registered in init, and each subscription is added to disposables, so their
 * lifetime is tied to that container.
 */
internal class ChangeFavoriteStore(dispatcher: Dispatcher) :
    AbstractStore<ChangeFavoriteState>(dispatcher, ChangeFavoriteState()) {
    init {
        // Only isLoading is turned on here; the rest of the state, including rows from an earlier
        // load, stays until LoadComplete arrives.
        dispatcher.subscribe(FavoriteDialogIdProvider::class) {
            synchronized(this) {
                state = state.copy(isLoading = true)
            }
        }.addTo(disposables)

        dispatcher.subscribe(LoadComplete::class) {
            synchronized(this) {
                // The cast relies on the subscription being keyed by LoadComplete; its
                // secretSaleType is passed as the price type for the rows.
                val dialogData = it as LoadComplete
                state = state.copy(
                    isLoading = false,
                    itemName = dialogData.response.name,
                    items = buildFavoriteRows(dialogData.response, dialogData.secretSaleType, dialogData.favoriteSkus)
                )
            }
        }.addTo(disposables)

        dispatcher.subscribe(FavoriteItemStartAction::class) {
            synchronized(this) {
                val action = it as FavoriteItemStartAction
                state = state.run {
                    // A null sku leaves the state object untouched, including the snackbar status.
                    if (action.sku != null) {
                        copy(
                            items = items.map {
                                // Every row with an equal sku is cleared, and the snackbar status
                                // is reset so a result from an earlier request does not linger.
                                if (it.sku == action.sku) {
                                    it.copy(isFavorite = false)
                                } else {
                                    it
                                }
                            },
                            favoriteItemSnackBarDisplayStatus = FavoriteItemResult.NONE
                        )
                    } else {
                        this
                    }
                }
            }
        }.addTo(disposables)

        dispatcher.subscribe(FavoriteItemCompleteAction::class) {
            synchronized(this) {
                val action = it as FavoriteItemCompleteAction
                state = state.run {
                    if (action.sku != null) {
                        // isChanged is set here and never cleared by this store, so once any
                        // request completes, favoriteFlag stays true.
                        copy(
                            items = items.map {
                                if (it.sku == action.sku) {
                                    // isAfterFavoriteState picks both the row action and the
                                    // snackbar result: true gives ADDED_FAVORITE and
                                    // REGISTER_SUCCESS, false gives ADD_FAVORITE and
                                    // DELETE_SUCCESS.
                                    it.copy(isFavorite = true, action = if (action.isAfterFavoriteState) FavoriteItem.FavoriteAction.ADDED_FAVORITE else FavoriteItem.FavoriteAction.ADD_FAVORITE)
                                } else {
                                    it
                                }
                            },
                            isChanged = true,
                            favoriteItemSnackBarDisplayStatus = if (action.isAfterFavoriteState) FavoriteItemResult.REGISTER_SUCCESS else FavoriteItemResult.DELETE_SUCCESS
                        )
                    } else {
                        this
                    }
                }
            }
        }.addTo(disposables)

        dispatcher.subscribe(FavoriteItemErrorAction::class) {
            synchronized(this) {
                val action = it as FavoriteItemErrorAction
                state = state.run {
                    if (action.sku != null) {
                        // isBeforeFavoriteState picks the failure kind: true gives DELETE_FAILED,
                        // false gives REGISTER_FAILED, and the error is stored with it.
                        copy(
                            items = items.map {
                                if (it.sku == action.sku) {
                                    // As on completion, isFavorite goes back to true, but the
                                    // row's action is left unchanged, so the row keeps the action
                                    // it had before the request.
                                    it.copy(isFavorite = true)
                                } else {
                                    it
                                }
                            },
                            favoriteItemSnackBarDisplayStatus = if (action.isBeforeFavoriteState) FavoriteItemResult.DELETE_FAILED else FavoriteItemResult.REGISTER_FAILED,
                            error = action.error
                        )
                    } else {
                        this
                    }
                }
            }
        }.addTo(disposables)

        dispatcher.subscribe(DismissSnackBar::class) {
            synchronized(this) {
                // Only the snackbar status goes back to NONE; rows and error are kept.
                state = state.copy(
                    favoriteItemSnackBarDisplayStatus = FavoriteItemResult.NONE
                )
            }
        }.addTo(disposables)
    }

    // One header row per color, followed by one row per size of that color.
    private fun buildFavoriteRows(
        response: ItemV2Response,
        priceType: PriceType,
        favoriteSkus: List<String>
    ): List<FavoriteItem> {
        val list = ArrayList<FavoriteItem>()
        // A color with an empty size list adds no rows at all, because the header row needs the
        // first size's code.
        response.skus.forEach { sku ->
            val size = sku.sizes.firstOrNull() ?: return@forEach

            // A single price and discount is worked out per color, and only the header row carries
            // it.
            val priceState = calculatePriceState(response, sku, priceType)
            val price = priceState.value
            val discountRate = priceState.discountRate

            val favoriteItems = listOf(
                FavoriteItem(
                    color = sku.color.code,
                    sizeCode = size.code,
                    model = sku.color.modelText,
                    colorName = sku.color.name,
                    imageUrl = sku.color.image.thumbnailUrl,
                    price = price,
                    discount = discountRate,
                    brandCode = response.brandCode
                )
            )
            // Example: a color with 3 sizes adds 4 rows, the header and then 3 size rows, each
            // tagged ADD_FAVORITE, or ADDED_FAVORITE for a size that the member has among favorites.
            list.addAll(
                favoriteItems +
                    sku.sizes.map {
                        FavoriteItem(
                            itemCode = response.code,
                            color = sku.color.code,
                            sizeCode = it.code,
                            sizeName = it.name,
                            sku = it.sku,
                            action = if (it.sku in favoriteSkus) FavoriteItem.FavoriteAction.ADDED_FAVORITE else FavoriteItem.FavoriteAction.ADD_FAVORITE
                        )
                    }
            )
        }
        return list
    }

    /**
     * Returns the list price when undiscounted and the discounted price otherwise.
     */
    private val PriceState.value: Long
        get() = when (this) {
            is PriceState.OriginalPrice -> price
            is PriceState.DiscountedPrice -> discountedPrice
        }

    /**
     * Null for an original price, so the header row then carries no discount.
     */
    private val PriceState.discountRate: Long?
        get() = when (this) {
            is PriceState.OriginalPrice -> null
            is PriceState.DiscountedPrice -> discountRate
        }
}

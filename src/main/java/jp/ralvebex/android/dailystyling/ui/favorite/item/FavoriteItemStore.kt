/*
 * Keeps the state of the favourite-items list screen by folding dispatcher actions into an
 * immutable FavoriteItemState. Each handler registered in init casts its action, reads the current
 * state and publishes a copy with a few fields changed, all while holding a lock on the store.
 * Paging starts with StartState, then ItemsLoaded appends a mapped page, while ItemsAdded replaces
 * the whole list. Separate actions set and clear the loading, refreshing, deleting and error
 * fields, so the order they are dispatched in decides what the screen shows. Response entries
 * become FavoriteItem rows through mapItems.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.item

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.model.FavoriteItemsResponse
import app.pricing.ItemMapper
import app.favorite2.EmptyState
import app.favorite2.ErrorState
import app.favorite2.FavoriteItemState
import app.favorite2.FromDetailState
import app.favorite2.ItemDetailLoaded
import app.favorite2.ItemsAdded
import app.favorite2.ItemsLoaded
import app.favorite2.LoadFinishedState
import app.favorite2.LoadStartedState
import app.favorite2.LoadingState
import app.favorite2.LoggedInState
import app.favorite2.SetDeleteState
import app.favorite2.StartState
import app.favorite2.UnusedState
import io.reactivex.rxkotlin.addTo

/**
 * お気に入りアイテムの取得
 */
class FavoriteItemStore(dispatcher: Dispatcher) : AbstractStore<FavoriteItemState>(dispatcher, FavoriteItemState()) {

    /**
     * Each registration is added to disposables so that all the subscriptions can be released
     * together with the store.
     */
    init {

        // ログイン ログアウトの状態取得
        dispatcher
            .register(LoggedInState::class) {
                // The lock is on the store, not the lambda, so reading state and writing its copy
                // happen as one step. Without it, two actions on different threads could both copy
                // the same old state, and one update would be lost.
                synchronized(this) {
                    // The registered lambda receives a general action, so the cast narrows it to
                    // read its fields. An action of any other type would throw here.
                    it as LoggedInState
                    updateState(state.copy(isLoggedIn = it.isLoggedIn))
                }
            }
            .addTo(disposables)

        // ページの読み込み開始
        dispatcher.register(StartState::class) {
            synchronized(this) {
                it as StartState
                // A first page resets paging to page 0, count -1 and an empty list. A later page
                // keeps page, count and items so that ItemsLoaded can append to them. Any earlier
                // error is cleared in both cases.
                updateState(
                    state.copy(
                        page = if (it.isFirst) 0 else state.page,
                        isLoading = true,
                        count = if (it.isFirst) -1L else state.count,
                        items = if (it.isFirst) listOf() else state.items,
                        error = null,
                    )
                )
            }
        }.addTo(disposables)

        // アイテムの取得成功
        dispatcher.register(ItemsLoaded::class) {
            synchronized(this) {
                it as ItemsLoaded
                // Appends this page's rows to the rows already held and takes the total count from
                // the response. For example, after two pages of 20 rows the list holds 40 items.
                updateState(
                    state.copy(
                        page = state.nextPage(),
                        isLoading = false,
                        count = it.response.count,
                        items = state.items + it.response.mapItems(),
                    )
                )
            }
        }.addTo(disposables)

        // アイテムの取得失敗
        dispatcher.register(ItemDetailLoaded::class) {
            synchronized(this) {
                it as ItemDetailLoaded
                // Ends both loading and deleting and stores the action's error, which stays until
                // EmptyState or a new StartState clears it.
                updateState(
                    state.copy(
                        isLoading = false,
                        isDeleting = false,
                        error = it.error,
                    )
                )
            }
        }.addTo(disposables)

        // アイテムの削除
        dispatcher.register(SetDeleteState::class) {
            synchronized(this) {
                it as SetDeleteState
                // Removes only entries whose item code and favourite SKU both match, so other sizes of the
                // same item stay. Count is lowered by exactly one.
                updateState(
                    state.copy(
                        isRefreshing = false,
                        count = state.count - 1,
                        items = state.items.filter { item ->
                            !(it.deleteItemCode == item.itemCode && it.deleteItemSku == item.favoriteSku)
                        },
                        deleteState = it.deleteState,
                    )
                )
            }
        }.addTo(disposables)

        // アイテムの削除状態
        dispatcher.register(ErrorState::class) {
            synchronized(this) {
                it as ErrorState
                // Only sets isDeleting. ItemDetailLoaded or ItemsAdded set it back to false.
                updateState(
                    state.copy(
                        isDeleting = true,
                    )
                )
            }
        }.addTo(disposables)

        // アイテムのリロード
        dispatcher.register(LoadingState::class) {
            synchronized(this) {
                it as LoadingState
                // Marks a refresh in progress. The delete handler sets isRefreshing back to false.
                updateState(
                    state.copy(
                        isRefreshing = true,
                    )
                )
            }
        }.addTo(disposables)

        // アイテムの再取得
        dispatcher.register(ItemsAdded::class) {
            synchronized(this) {
                it as ItemsAdded
                // Unlike ItemsLoaded, this replaces the list with the response rows and sets page
                // to 1, as if only the first page had been loaded. It also ends deleting.
                updateState(
                    state.copy(
                        page = 1,
                        isDeleting = false,
                        count = it.response.count,
                        items = it.response.mapItems(),
                    )
                )
            }
        }.addTo(disposables)

        // エラーの解除
        dispatcher.register(EmptyState::class) {
            synchronized(this) {
                it as EmptyState
                updateState(state.copy(error = null))
            }
        }.addTo(disposables)

        // アイテム詳細を経由して来た状態
        dispatcher.register(FromDetailState::class) {
            synchronized(this) {
                it as FromDetailState
                updateState(state.copy(fromDetail = it.isFromDetail))
            }
        }.addTo(disposables)

        // 読み込み開始
        dispatcher.register(LoadStartedState::class) {
            synchronized(this) {
                it as LoadStartedState
                // Changes only isLoading and leaves page, count and items as they are.
                updateState(state.copy(isLoading = true))
            }
        }.addTo(disposables)

        // この通知では状態を更新せず、常に例外となる
        dispatcher.register(UnusedState::class) {
            synchronized(this) {
                it as UnusedState
                throw NullPointerException()
            }
        }.addTo(disposables)

        // 読み込み終了
        dispatcher.register(LoadFinishedState::class) {
            synchronized(this) {
                it as LoadFinishedState
                updateState(state.copy(isLoading = false))
            }
        }.addTo(disposables)
    }

    /**
     * Turns each favourite in the response into one row. A null results list gives an empty list.
     */
    private fun FavoriteItemsResponse.mapItems(): List<FavoriteItem> =
        (results ?: listOf()).map {
            // pSize is the size that matches the favourite, or null when none is found. In that
            // case sku and size name become empty strings, and price and discount rate come from
            // the first size of the colour, so that colour must have at least one size.
            val pSize = ItemMapper.findFavoriteSkuSize(it)
            val pSku = ItemMapper.toFavoriteItemSku(it)
            // Keeps the raw entry as targetFavoriteItem next to the flattened fields. Its
            // favouriteSku and itemCode are the values the delete handler matches on.
            FavoriteItem(
                favoriteSku = it.favoriteSku,
                itemCode = it.code,
                itemName = it.name,
                sku = pSize?.sku ?: "",
                imageUrl = pSku.imageUrl,
                price = pSize?.price ?: pSku.sizes[0].price,
                sizeName = pSize?.name ?: "",
                brandName = it.brand.name,
                colorName = pSku.name,
                colorCode = pSku.code,
                discountRate = pSize?.discountRate ?: pSku.sizes[0].discountRate,
                targetFavoriteItem = it,
            )
        }
}

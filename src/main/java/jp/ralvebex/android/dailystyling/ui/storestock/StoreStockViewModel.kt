/*
 * Derives the LiveData slices of a store-stock screen from a single state stream of
 * StoreStockStore. Every property maps or combines that stream, and most drop repeated values with
 * distinctUntilChanged. The getters return those shared instances, so every observer sees the same
 * values. Two slices combine inputs: areaSkuQueries pairs the area query with the item-SKU query,
 * and stockList builds its entries differently depending on whether stock is refreshing. Factory
 * injects the store.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.CatalogSku
import app.model.ItemsCatalogSkusSize
import app.recycler.collectAsLiveData
import app.styling.BoxItemDpo
import app.styling.ColorSelectorDpo
import app.styling.SizeSelectorDpo
import ui.storestock.di.ItemSkuQuery

class StoreStockViewModel(
    private val storeStockStore: StoreStockStore
) : ViewModel() {

    /**
     * Single source for every slice below; as with any androidx map or switchMap, nothing is
     * pulled from it until some derived LiveData has an active observer.
     */
    private val state = collectAsLiveData(storeStockStore)

    private val hasSelectedItemLiveData = state.map { it.skuError != null }.distinctUntilChanged()

    private val isLoadingLiveData = state.map { it.isLoadingItemSku }.distinctUntilChanged()

    private val isRefreshingLiveData = state.map { it.isLoadingStock }.distinctUntilChanged()

    private val unselectedIdleLiveData =
        state.map { !it.isLoadingItemSku && it.skuError == null }.distinctUntilChanged()

    private val selectedIdleLiveData =
        state.map { !it.isLoadingItemSku && it.skuError != null }.distinctUntilChanged()

    private val errorLiveData = state.map { it.skuError }.distinctUntilChanged()

    private val itemSkuQueryLiveData = state.map { it.itemSkuQuery }.distinctUntilChanged()

    private val areaQueryLiveData = state.map { it.areaQuery }.distinctUntilChanged()

    /**
     * Not wrapped in distinctUntilChanged, so it re-emits on every state change. The SKU is the
     * first one whose colorCode matches the query, and the size is null when no SKU or no size
     * code matches.
     */
    private val selectedPairLiveData = state.map { state ->
        val query = state.itemSkuQuery
        val sku = state.skuList.find { it.colorCode == query.colorCode }
        val size = sku?.size?.find { it.sizeCode == query.sizeCode }
        Pair(sku, size)
    }

    /**
     * Each new area query subscribes afresh to the item-SKU query. The area is then paired with
     * that query's current value and with each later change, so a change to either side yields a
     * new UpdateAreaResource.
     */
    private val areaSkuQueriesLiveData = areaQueryLiveData.switchMap { areaQuery ->
        itemSkuQuery().map { itemSkuQuery ->
            UpdateAreaResource(areaQuery, itemSkuQuery)
        }
    }.distinctUntilChanged()

    private val stockLiveData = state.map { it.itemDpo }.distinctUntilChanged()

    private val skusLiveData = state.map { it.selectedStockItems }.distinctUntilChanged()

    private val itemsLiveData = state.map { it.skuSelections }.distinctUntilChanged()

    /**
     * Null until stocks are present. The quick-pick flag is true if at least one store stock has
     * quick pick available.
     */
    private val uiStateLiveData = state.map { state ->
        state.stocks?.let { stocks ->
            StockHeaderDpo(
                stocks.annotation,
                stocks.quickPickAnnotation,
                stocks.stockUpdateAt,
                state.areaQuery,
                stocks.storeStocks.any { it.isQuickPickAvailable },
                state.stockError
            )
        }
    }.distinctUntilChanged()

    // While refreshing, stocks are hidden and a placeholder is shown; otherwise stocks and a possible error.
    private val stockListLiveData = isRefreshingLiveData.switchMap { isRefreshing ->
        state.map { state ->
            val storeStocks = state.stocks?.storeStocks.orEmpty()
            // While refreshing, every stock becomes null here and is later dropped by
            // filterNotNull.
            val storeStockResources = storeStocks.map { item ->
                if (isRefreshing) {
                    null
                } else {
                    StockState.StockedState(item)
                }
            }
            val withPlaceholder: List<StockState?> = storeStockResources + (if (isRefreshing) {
                StockState.EmptyState
            } else {
                null
            })
            val errorState = state.stockError?.let { StockState.ErrorState.fromThrowable(it) }
            val elements = withPlaceholder + (if (isRefreshing) {
                null
            } else {
                errorState
            })
            // Example: refreshing with 3 stocks gives [null, null, null, EmptyState, null], which
            // becomes [EmptyState]. Not refreshing, with 2 stocks and an error, gives [Stocked,
            // Stocked, Error]. No stocks and no error gives [IdleState].
            elements.filterNotNull().ifEmpty { listOf(StockState.IdleState) }
        }.distinctUntilChanged()
    }

    /**
     * As a data class it compares by value, which lets distinctUntilChanged drop an equal area and
     * query pair.
     */
    data class UpdateAreaResource(
        val areaQuery: SelectedLocation?,
        val itemSkuQuery: ItemSkuQuery
    )

    fun areaQuery(): LiveData<SelectedLocation?> {
        return areaQueryLiveData
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoadingLiveData
    }

    fun hasSelectedItem(): LiveData<Boolean> {
        return hasSelectedItemLiveData
    }

    fun areaSkuQueries(): LiveData<UpdateAreaResource> {
        return areaSkuQueriesLiveData
    }

    fun itemSkuQuery(): LiveData<ItemSkuQuery> {
        return itemSkuQueryLiveData
    }

    fun error(): LiveData<Throwable?> {
        return errorLiveData
    }

    fun skus(): LiveData<List<SizeSelectorDpo>> {
        return skusLiveData
    }

    fun items(): LiveData<List<ColorSelectorDpo>> {
        return itemsLiveData
    }

    fun uiState(): LiveData<StockHeaderDpo?> {
        return uiStateLiveData
    }

    fun stock(): LiveData<BoxItemDpo> {
        return stockLiveData
    }

    fun isRefreshing(): LiveData<Boolean> {
        return isRefreshingLiveData
    }

    fun unselectedIdle(): LiveData<Boolean> {
        return unselectedIdleLiveData
    }

    fun selectedIdle(): LiveData<Boolean> {
        return selectedIdleLiveData
    }

    fun selectedPair(): LiveData<Pair<CatalogSku?, ItemsCatalogSkusSize?>> {
        return selectedPairLiveData
    }

    fun stockList(): LiveData<List<StockState>> {
        return stockListLiveData
    }

    /**
     * Creates the view model with the store held by this factory, whatever modelClass is
     * requested.
     */
    class Factory(private val storeStockStore: StoreStockStore) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so callers must request StoreStockViewModel.
            @Suppress("UNCHECKED_CAST")
            return StoreStockViewModel(storeStockStore) as T
        }
    }
}

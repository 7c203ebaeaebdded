/*
 * Turns store stock screen requests into actions on the dispatcher. Each load subscribes to a
 * Single from DailyStylingApi and dispatches a start action on subscription. It then dispatches
 * either a failed action with the error or a complete action with the response. Location and login
 * problems are dispatched as LoadingStoreStockFailed without any request, so they reach the same
 * failure handling as network errors.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.content.Context
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.HideSnackBar
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.LoadCompleteItemSku
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.LoadCompleteStoreStock
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.LoadingItemSkuFailed
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.LoadingItemSkuStart
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.LoadingStoreStockFailed
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.LoadingStoreStockStart
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.UpdateAreaQuery
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockAction.UpdateItemSkuQuery
import ui.storestock.di.ItemSkuQuery
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StoreStockActionCreator(
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val dispatcher: Dispatcher,
    private val context: Context,
    private val viewId: Int
) {

    /**
     * Collects the subscriptions of both loads so that dispose cancels them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * After this call, CompositeDisposable disposes any later subscription as soon as it is added,
     * so loads started afterwards are cancelled at once.
     */
    fun dispose() = disposables.dispose()

    fun dispatchHideSnackBar() = dispatcher.dispatch(HideSnackBar(viewId))

    fun loadItemSku(itemSkuQuery: ItemSkuQuery) {
        // doOnSubscribe sits above subscribeOn, so the start action is dispatched on mainScheduler
        // before the request runs. There is no observeOn, so the failed or complete action is
        // dispatched on whichever thread the API Single emits on.
        dotStService
            .getItemsItemCodeCatalogSkusSingle(itemSkuQuery.itemCode)
            .doOnSubscribe { dispatchLoadingItemSkuStart() }
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                { throwable -> dispatcher.dispatch(LoadingItemSkuFailed(viewId, throwable)) },
                { skus -> dispatcher.dispatch(LoadCompleteItemSku(viewId, skus)) }
            ).addTo(disposables)
    }

    fun loadStoreStock(itemSkuQuery: ItemSkuQuery, selectedLocation: SelectedLocation?) {
        // Nothing is loaded until a location, a color and a size are chosen.
        if (selectedLocation == null) return
        if (itemSkuQuery.colorCode == null) return
        if (itemSkuQuery.sizeCode == null) return
        // Each SelectedLocation case picks its endpoint. Unspecified sends no location, and Area
        // adds areaCode and prefectureCode, with a null prefectureCode sent as empty. Gps calls
        // getStockStoresNear and passes longitude before latitude.
        val single =
            when (selectedLocation) {
                is SelectedLocation.Unspecified -> dotStService.getStockStores(
                    itemSkuQuery.brandCode,
                    itemSkuQuery.itemCode,
                    itemSkuQuery.colorCode,
                    itemSkuQuery.sizeCode
                )
                is SelectedLocation.Area -> dotStService.getStockStores(
                    itemSkuQuery.brandCode,
                    itemSkuQuery.itemCode,
                    itemSkuQuery.colorCode,
                    itemSkuQuery.sizeCode,
                    selectedLocation.selectedArea.areaCode,
                    selectedLocation.selectedArea.prefectureCode.orEmpty()
                )
                is SelectedLocation.Gps -> dotStService.getStockStoresNear(
                    itemSkuQuery.brandCode,
                    itemSkuQuery.itemCode,
                    itemSkuQuery.colorCode,
                    itemSkuQuery.sizeCode,
                    selectedLocation.longitude,
                    selectedLocation.latitude
                )
            }

        // This follows the same start, failed or complete flow as loadItemSku. The complete action
        // also carries selectedLocation alongside the stocks.
        single
            .doOnSubscribe { dispatchLoadingStoreStockStart() }
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                { throwable -> dispatcher.dispatch(LoadingStoreStockFailed(viewId, throwable)) },
                { stocks -> dispatcher.dispatch(LoadCompleteStoreStock(viewId, selectedLocation, stocks)) }
            ).addTo(disposables)
    }

    /**
     * No request is made here. The exception is built with context and sent through the store
     * stock failure action.
     */
    fun dispatchLocationServiceUnavailable() = dispatcher.dispatch(
        LoadingStoreStockFailed(
            viewId, LocationUnavailableException.NotUseOnDevice(
                context
            )
        )
    )

    fun dispatchLocationPermissionDenied() = dispatcher.dispatch(
        LoadingStoreStockFailed(
            viewId,
            LocationUnavailableException.NotAllowedPermission(context)
        )
    )

    /**
     * A missing login is reported as a store stock load failure as well, not as a separate action.
     */
    fun dispatchNotLoggedIn() = dispatcher.dispatch(
        LoadingStoreStockFailed(
            viewId,
            NotLoggedInException(context)
        )
    )

    private fun dispatchLoadingItemSkuStart() = dispatcher.dispatch(LoadingItemSkuStart(viewId))

    /**
     * Unlike the item SKU start, this is public, so a caller can mark loading before it reaches
     * loadStoreStock.
     */
    fun dispatchLoadingStoreStockStart() = dispatcher.dispatch(LoadingStoreStockStart(viewId))

    /**
     * This only publishes the new location and starts no load. loadStoreStock has to be called
     * separately.
     */
    fun dispatchUpdateAreaQuery(selectedLocation: SelectedLocation?) {
        dispatcher.dispatch(UpdateAreaQuery(viewId, selectedLocation))
    }

    fun dispatchUpdateItemSkuQuery(itemSkuQuery: ItemSkuQuery) {
        dispatcher.dispatch(UpdateItemSkuQuery(viewId, itemSkuQuery))
    }
}

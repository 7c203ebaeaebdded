/*
 * Loads recommended items for one screen and turns the result into actions on the dispatcher, with
 * a second request for prices when items come back. As a lifecycle observer, it creates its
 * CompositeDisposable in onCreate, runs the callback given to setExecuteOnCreate, and disposes in
 * onDestroy. So loadRecommendItems must be called only after onCreate. Each load dispatches
 * LoadStart first, then LoadComplete or LoadError when the requests finish.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates
import app.model.ItemsPricesResponse
import app.recommenditem.RecommendItemResponse

/**
 * おすすめアイテムのイベントActionクラス
 */
class RecommendItemActionCreator(
    private val viewId: Int,
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {
    companion object {}

    /**
     * Defaults to a no-op. Set it before onCreate, since onCreate is the only place it runs.
     */
    private var executeOnCreate: () -> Unit = {}
    /**
     * The notNull delegate throws if this is read before onCreate assigns it. Adding a load's
     * subscription reads it, so a load started before onCreate fails.
     */
    private var disposable: CompositeDisposable by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        executeOnCreate()
    }

    fun clearSnackBar() {
        dispatcher.dispatch(RecommendItemAction.ClearSnackBarAction(viewId))
    }

    fun setExecuteOnCreate(executeOnCreate: () -> Unit) {
        this.executeOnCreate = executeOnCreate
    }

    /**
     * おすすめアイテムを読み込む
     */
    fun loadRecommendItems(
        frameId: String,
        latitude: String?,
        longitude: String?,
        validSecond: String?
    ) {
        // Sent before the request starts, so the store can show a loading state while the request
        // is in flight.
        dispatcher.dispatch(RecommendItemAction.LoadStartAction(viewId))
        dotStService.getRecommendedItems(100, frameId, latitude.orEmpty(), longitude, validSecond)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onError = {
                    dispatcher.dispatch(RecommendItemAction.LoadErrorAction(viewId, it))
                },
                onSuccess = { response ->
                    if (response.items.isEmpty()) {
                        // With no items there are no codes to price, so the price request is
                        // skipped. The response is paired with an empty price result whose count
                        // is 0.
                        dispatcher.dispatch(
                            RecommendItemAction.LoadCompleteAction(
                                viewId,
                                RecommendItemResponse(response, ItemsPricesResponse(0, listOf()))
                            )
                        )
                    } else {
                        val codes = response.items.map { it.code }
                        // Prices are looked up by the item codes. A failure here dispatches
                        // LoadError.
                        dotStService.getItemPricesSingle(codes)
                            .subscribeOn(mySchedulers.mainScheduler)
                            .subscribeBy(onError = {
                                dispatcher.dispatch(RecommendItemAction.LoadErrorAction(viewId, it))
                            }) { price ->
                                dispatcher.dispatch(
                                    RecommendItemAction.LoadCompleteAction(
                                        viewId,
                                        RecommendItemResponse(response, price)
                                    )
                                )
                            }.addTo(disposable)
                    }
                }
            ).addTo(disposable)
    }

    /**
     * Disposing cancels the item subscription and any pending price subscription added to this
     * container.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        this.disposable.dispose()
    }
}

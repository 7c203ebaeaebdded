/*
 * Fetches sub-brands from the API when the lifecycle owner is created, and reports progress to the
 * dispatcher as actions tagged with this creator's view id. Each load dispatches LoadStart, then
 * either LoadComplete with the response, or LoadError immediately followed by ClearError.
 * Subscriptions are collected in a container that onCreate creates and onDestroy disposes.
 */
package jp.ralvebex.android.dailystyling.ui.brandwebstore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class BrandWebStoreActionCreator(
    private val store: Dispatcher,
    private val api: DailyStylingApi,
    private val scheduler: SchedulerPair,
    private val viewId: Int
) : DefaultLifecycleObserver {

    /**
     * Assigned only in onCreate, so calling loadBrandWebStore before then throws because this
     * lateinit field is unset.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()

        loadBrandWebStore()
    }

    fun loadBrandWebStore() {
        store.dispatch(BrandWebStoreAction.LoadStart(viewId))
        api.getSubBrands(main = true)
            .subscribeOn(scheduler.mainScheduler)
            .subscribeBy(
                onError = {
                    store.dispatch(BrandWebStoreAction.LoadError(viewId, it))
                    store.dispatch(BrandWebStoreAction.ClearError(viewId))
                },
                onSuccess = {
                    store.dispatch(BrandWebStoreAction.LoadComplete(viewId, it))
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Cancels in-flight requests; a load added after this is disposed at once.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }
}

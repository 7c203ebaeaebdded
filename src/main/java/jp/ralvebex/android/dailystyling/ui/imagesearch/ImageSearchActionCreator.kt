/*
 * Starts image searches on DailyStylingApi and turns their start, failure and results into
 * ImageSearchAction values on the dispatcher, each tagged with this instance's position. It
 * follows its owner's lifecycle. onCreate creates the subscription container and runs the callback
 * set by doOnCreate, and onDestroy disposes the container, cancelling requests still in flight. So
 * doOnCreate must be called before onCreate, and loads only after it.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates
import app.model.ItemsSearchByImageRequest
import androidscheduler.SchedulerPair

class ImageSearchActionCreator(
    val position: Int,
    private val dotStService: DailyStylingApi,
    val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {

    private var onCreateCallback: () -> Unit = {}
    /**
     * Reading this before onCreate throws IllegalStateException, so loadImage and loadImageRequest
     * fail if called earlier.
     */
    private var disposables: CompositeDisposable by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
        onCreateCallback()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    fun refresh() {
        dispatcher.dispatch(ImageSearchAction.ClearSnackBarStatus(position))
    }

    fun doOnCreate(executeOnCreate: () -> Unit) {
        // Replaces any earlier callback; only the latest one runs.
        onCreateCallback = executeOnCreate
    }

    fun loadImage(imageUrl: String) {
        // doOnSubscribe dispatches LoadStart when the request is subscribed, before any result.
        // Then LoadError or LoadComplete follows, unless the subscription is disposed first.
        dotStService.searchByImageUrl(imageUrl)
            .subscribeOn(mySchedulers.mainScheduler)
            .doOnSubscribe { dispatcher.dispatch(ImageSearchAction.LoadStart(position)) }
            .subscribeBy(onError = {
                dispatcher.dispatch(ImageSearchAction.LoadError(position, it))
            }, onSuccess = {
                dispatcher.dispatch(ImageSearchAction.LoadComplete(position, it, imageUrl))
            })
            .addTo(disposables)
    }

    fun loadImageRequest(imageRequest: ItemsSearchByImageRequest) {
        // Same flow as loadImage, but LoadComplete carries no image URL.
        dotStService.postImageSearch(imageRequest)
            .subscribeOn(mySchedulers.mainScheduler)
            .doOnSubscribe { dispatcher.dispatch(ImageSearchAction.LoadStart(position)) }
            .subscribeBy(onError = {
                dispatcher.dispatch(ImageSearchAction.LoadError(position, it))
            }, onSuccess = {
                dispatcher.dispatch(ImageSearchAction.LoadComplete(position, it))
            })
            .addTo(disposables)
    }

    fun selectCategory(categoryCode: String) {
        dispatcher.dispatch(ImageSearchAction.UpdateCurrentCategory(position, categoryCode))
    }
}

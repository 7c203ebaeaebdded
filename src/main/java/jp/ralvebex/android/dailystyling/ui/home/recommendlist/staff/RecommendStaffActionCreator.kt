/*
 * Loads recommended staff for an image and reports progress through the dispatcher as start,
 * complete and error actions built with sourceId. As a lifecycle observer, onCreate makes a fresh
 * subscription container and then runs the callback given to setOnCreateAction. onDestroy disposes
 * that container, which cancels any request still running. fetchStaff therefore belongs between
 * onCreate and onDestroy, and the startup callback is the point where a first fetch can be
 * started.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates
import app.model.RecommendStaffs
import androidscheduler.SchedulerPair

class RecommendStaffActionCreator(
        private val sourceId: Int,
        private val dotStService: DailyStylingApi,
        private val dispatcher: Dispatcher,
        private val mySchedulers: SchedulerPair
) :  DefaultLifecycleObserver {

    companion object

    /**
     * Set only in onCreate(); calling fetchStaff or onDestroy() before onCreate() throws IllegalStateException.
     */
    private var disposable: CompositeDisposable by Delegates.notNull()
    /**
     * Defaults to a no-op, so onCreate can run even if setOnCreateAction was never called.
     */
    private var onCreateAction: () -> Unit = RecommendStaffActionCreatorNoOp()

    private fun requestStaff(imageIdParam: String, lookTypeParam: String?): Single<RecommendStaffs> {
        return dotStService.getRecommendedStaffs(100, imageIdParam, lookTypeParam) }

    // Creates a fresh disposable container and runs the registered callback
    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        // Runs only after the container exists, so the callback may call fetchStaff.
        onCreateAction()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, adding a new subscription to the disposed CompositeDisposable disposes it
        // immediately, so a later fetchStaff delivers no result.
        disposable.dispose()
    }

    fun setOnCreateAction(executeOnCreate: () -> Unit) {
        onCreateAction = executeOnCreate
    }

    /**
     * Each call starts its own request. Results from overlapping calls are dispatched in whatever
     * order they finish.
     */
    fun fetchStaff(frameId: String, lookTypeParam: String?) {
        // Dispatched before the request so the store enters loading before any result or error
        // arrives.
        dispatcher.dispatch(LoadState.LoadStart(sourceId))
        requestStaff(frameId, lookTypeParam)
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribeBy(
                        onError = {
                            dispatcher.dispatch(LoadState.LoadError(sourceId, it))
                        },
                        onSuccess = {
                            dispatcher.dispatch(LoadState.LoadComplete(sourceId, it))
                        }
                )
                .addTo(disposable)
    }
}

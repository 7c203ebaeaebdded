/*
 * Runs staff searches for one screen and reports each step to the dispatcher as a
 * FollowStaffAction tagged with sourceId. Lifecycle onCreate builds a fresh CompositeDisposable
 * and then runs the action set through setOnCreateAction. search adds each request's subscription
 * to that disposable, and onDestroy disposes it. search therefore needs onCreate to have run
 * first, because reading the notNull delegate before it is assigned throws IllegalStateException.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import app.model.StaffsResponse
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import androidscheduler.SchedulerPair
import kotlin.properties.Delegates

class FollowStaffActionCreator(
    private val sourceId: Int,
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
) :
    DefaultLifecycleObserver {

    private var disposable: CompositeDisposable by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        onCreateAction()
    }

    private var onCreateAction: () -> Unit = {}
    fun setOnCreateAction(executeOnCreate: () -> Unit) {
        onCreateAction = executeOnCreate
    }

    fun search(keyword: String = "") {
        // Loading is dispatched synchronously before the request starts, so the store shows the
        // loading row before any Response or Failure for the same keyword arrives.
        dispatcher.dispatch(FollowStaffAction.Loading(sourceId))
        dotStService
            .getFavoriteStaffs(staffCode = keyword)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onError = { dispatcher.dispatch(FollowStaffAction.Failure(sourceId, keyword, it)) },
                onSuccess = { dispatcher.dispatch(FollowStaffAction.Response(sourceId, keyword, it as StaffsResponse)) }
            )
            .addTo(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }

}

/*
 * Turns staff item screen calls into StaffItemAction dispatches, tied to a lifecycle. onCreate
 * creates the disposable container and then runs the callback given to setOnCreate. loadStaff
 * dispatches LoadStart when subscribed, then LoadComplete or LoadFailed. onDestroy disposes every
 * request still running.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates

class StaffItemActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val viewId: Int
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // The container is created before the callback runs, so a callback that calls loadStaff
        // finds disposables already set.
        disposables = CompositeDisposable()
        onCreate.invoke()
    }

    fun refresh() {
        dispatcher.dispatch(StaffItemAction.ClearSnackBarStatus(viewId))
    }

    /**
     * Reading this before onCreate throws IllegalStateException, so loadStaff must not run until
     * the observer has received onCreate.
     */
    private var disposables: CompositeDisposable by Delegates.notNull()
    private var onCreate: () -> Unit = {}

    /**
     * The default callback does nothing. A callback set after onCreate has fired is never run.
     */
    fun setOnCreate(executeOnCreate: () -> Unit) {
        onCreate = executeOnCreate
    }

    fun loadStaff(staffId: String) {
        // Results are observed on the main scheduler, so both outcome dispatches happen on the
        // main thread. LoadStart is dispatched synchronously on whichever thread calls subscribe.
        val observable = dotStService.getStaffItems(staffId)
            .observeOn(mySchedulers.mainScheduler)
            .doOnSubscribe { dispatcher.dispatch(StaffItemAction.LoadStart(viewId)) }

        observable.subscribeBy(
            onError = { dispatcher.dispatch(StaffItemAction.LoadFailed(viewId, it)) },
            onSuccess = { dispatcher.dispatch(StaffItemAction.LoadComplete(viewId, it)) }
        ).addTo(disposables)
    }

    fun selectCategory(categoryCode: String) {
        dispatcher.dispatch(StaffItemAction.UpdateCurrentCategory(viewId, categoryCode))
    }

    /**
     * Disposing stops pending requests from dispatching after destroy. A later onCreate replaces
     * the disposed container with a new one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}

/*
 * Loads a styling list each time its lifecycle owner starts and reports the outcome to a
 * Dispatcher as actions tagged with recordId. Each onStart makes a new CompositeDisposable and
 * starts one request; onStop disposes it, dropping any request still in flight.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import app.master2.MasterRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType

class StylingSearchActionCreator(
    private val recordId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val masterRepository: MasterRepository,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onStart(owner: LifecycleOwner) {
        // A fresh container is needed because a disposed CompositeDisposable immediately disposes
        // anything added to it afterwards.
        compositeDisposable = CompositeDisposable()
        loadStylingList()
    }

    override fun onStop(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    private fun loadStylingList() {
        // LoadStartAction goes out before the request, so stores see the loading state before
        // success or error arrives.
        dispatcher.dispatch(StylingSearchAction.LoadStartAction(recordId))
        dotStService.getStaffStylingsSingle(
            brandId = 1L,
            page = 1,
            sort = ListSortType.DAILY_SALES.code,
            limit = "12"
        )
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {
                dispatcher.dispatch(StylingSearchAction.LoadErrorAction(recordId, it))
            }, onSuccess = {
                dispatcher.dispatch(StylingSearchAction.LoadSuccessAction(recordId, it))
            })
            .addTo(compositeDisposable)
    }
}

/*
 * Turns calendar requests and date taps into CalendarResult actions tagged with calendarId, which
 * the dispatcher delivers to the store's handlers. The class follows the lifecycle it observes:
 * onCreate creates the subscription container and runs the on-create hook. Fetches are tracked in
 * that container, and onDestroy disposes it, cancelling any request still in flight.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import kotlin.properties.Delegates
import androidscheduler.SchedulerPair

class TryOnCalendarActionCreator(
        private val calendarId: Int,
        private val dotStService: DailyStylingApi,
        private val dispatcher: Dispatcher,
        private val mySchedulers: SchedulerPair) : DefaultLifecycleObserver {

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, so fetchTryOnCalendar
     * must not run any earlier.
     */
    private var disposable by Delegates.notNull<CompositeDisposable>()
    private var onCreateAction: () -> Unit = DefaultCreateAction

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        onCreateAction.invoke()
    }

    /**
     * Takes effect only if set before onCreate, because that is when the hook runs.
     */
    fun setOnCreateAction(executeOnCreate: () -> Unit) {
        onCreateAction = executeOnCreate
    }

    fun fetchTryOnCalendar(
            coreStoreCode: String,
            itemCode: String,
            sizeCode: String,
            colorCode: String) {
        // Loading is dispatched first so the error is cleared before any result arrives.
        dispatcher.dispatch(CalendarResult.Loading(calendarId))

        dotStService.getTryOnDates(
                coreStoreCode = coreStoreCode,
                itemCode = itemCode,
                sizeCode = sizeCode,
                colorCode = colorCode)
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribeBy(
                        onSuccess = { dispatcher.dispatch(CalendarResult.Success(calendarId, it)) },
                        onError = { dispatcher.dispatch(CalendarResult.Failure(calendarId, it)) })
                .addTo(disposable)
    }

    fun selectDate(calendarDpo: CalendarItem.DateItem) {
        dispatcher.dispatch(CalendarResult.DateSelected(calendarId, calendarDpo))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }
}

/*
 * Drives a try-on availability calendar screen. The store emits TryOnCalendarState, which is
 * pushed into sourceState, and every exposed LiveData is a map over that one source. On creation
 * the action creator is given a callback that fetches availability for the current store code and
 * the SKU's item, size and color codes, and refresh issues the same fetch. The store subscription
 * is held in disposables and disposed in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.tryonapply.calendar

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import app.model.TryonStore
import app.recycler.CalendarBuilder
import app.styling.BoxSkuDpo
import io.reactivex.disposables.CompositeDisposable
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class TryOnCalendarViewModel(
    private val tryOnCalendarActionCreator: TryOnCalendarActionCreator,
    private val tryOnCalendarStore: TryOnCalendarStore,
    private val mySchedulers: SchedulerPair,
    private val tryonStore: TryonStore,
    private val boxSkuDpo: BoxSkuDpo,
    private val application: Application
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Exposes the action creator and the store as lifecycle observers for a lifecycle owner to
     * register.
     */
    val observers = arrayOf<DefaultLifecycleObserver>(tryOnCalendarActionCreator, tryOnCalendarStore)

    private val sourceState = MutableLiveData<TryOnCalendarState>()
    /**
     * Built once per ViewModel, so each state emission maps over this fixed list instead of
     * rebuilding it.
     */
    private val calendarItems = CalendarBuilder().getCalendarDays()
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")

    val calendarDays: LiveData<List<CalendarItem>> =
        sourceState.map { state ->
            state.error?.let {
                // Any error replaces the whole calendar with a single ErrorItem, so no date items
                // are shown alongside it.
                return@map listOf(
                    CalendarItem.ErrorItem(it.errorMessage(application.baseContext))
                )
            }

            calendarItems.map { item ->
                when (item) {
                    is CalendarItem.DateItem -> {
                        // A day is available when any returned yyyyMMdd date matches it.
                        // item.month is zero-based and labels are unpadded, so a date with month 3
                        // and day 5 matches an item with month 2 and label "5".
                        val available = state.dates.any {
                            val day = LocalDate.parse(it.date, dateFormatter)
                            (day.monthValue - 1) == item.month &&
                                day.dayOfMonth.toString() == item.label
                        }
                        item.copy(
                            available = available,
                            isSelected = state.selectDate?.let {
                                item.month == it.month && item.label == it.label
                            } ?: false
                        )
                    }
                    else -> item
                }
            }
        }

    /**
     * 選択した日付が存在するか
     */
    val hasSelection: LiveData<Boolean> = sourceState.map { it.selectDate != null }

    /**
     * 選択した日付の日時
     */
    val selectedDateTime: LiveData<LocalDateTime?> =
        sourceState.map { state ->
            state.selectDate?.let {
                // Adds 1 to turn the zero-based month back into a calendar month and parses the
                // label as the day, giving midnight of the selected day; this is null when nothing
                // is selected.
                LocalDateTime.of(
                    it.year,
                    it.month + 1,
                    it.label.toInt(),
                    0,
                    0,
                    0
                )
            }
        }

    /**
     * Errors whose API code is "404010" map to null, so they give no message here while
     * calendarDays still shows an ErrorItem for them. Other errors, including non-API ones, give a
     * localized message.
     */
    val errorMessage: LiveData<String?> = sourceState.map { state ->
        state.error?.takeUnless { error ->
            extractErrorMessage(error) == "404010"
        }?.errorMessage(application.baseContext)
    }

    init {
        // The fetch is stored as a callback here rather than run now.
        tryOnCalendarActionCreator.setOnCreateAction {
            tryOnCalendarActionCreator.fetchTryOnCalendar(
                tryonStore.coreStoreCode,
                boxSkuDpo.itemCode,
                boxSkuDpo.sizeCode,
                boxSkuDpo.colorCode
            )
        }
        tryOnCalendarStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                sourceState.setValue(it)
            }
            .addTo(disposables)
    }

    /**
     * Only DotStApiException carries a code, so any other throwable gives null and is never
     * filtered out.
     */
    private fun extractErrorMessage(e: Throwable): String? = when (e) {
        is DotStApiException -> e.errorCode
        else -> null
    }

    override fun onCleared() {
        // Stops the store subscription so it no longer writes into sourceState after the ViewModel
        // is gone.
        disposables.dispose()
        super.onCleared()
    }

    class Factory(
        private val actionCreator: TryOnCalendarActionCreator,
        private val store: TryOnCalendarStore,
        private val mySchedulers: SchedulerPair,
        private val tryonStore: TryonStore,
        private val boxSkuDpo: BoxSkuDpo,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored: this factory always builds TryOnCalendarViewModel, and the cast
         * is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TryOnCalendarViewModel(
                actionCreator,
                store,
                mySchedulers,
                tryonStore,
                boxSkuDpo,
                application
            ) as T
    }

    fun refresh() {
        tryOnCalendarActionCreator.fetchTryOnCalendar(
            tryonStore.coreStoreCode,
            boxSkuDpo.itemCode,
            boxSkuDpo.sizeCode,
            boxSkuDpo.colorCode
        )
    }
}

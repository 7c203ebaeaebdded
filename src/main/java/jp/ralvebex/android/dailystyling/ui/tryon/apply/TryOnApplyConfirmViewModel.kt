/*
 * Turns the try-on apply store's stream of ApplyState values into LiveData for the confirmation
 * screen, and forwards apply requests to the action creator. The init subscription writes each
 * state emitted by the store into a private MutableLiveData. loading, errors and errorMessage are
 * all derived from that value with map. The subscription is held in a CompositeDisposable, which
 * onCleared disposes.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.model.TryonStore
import androidscheduler.SchedulerPair
import app.styling.BoxSkuDpo
import app.util.errorMessage
import app.util.isNetworkError
import java.time.LocalDateTime

class TryOnApplyConfirmViewModel(
    application: Application,
    private val actionCreator: TryOnApplyConfirmActionCreator,
    store: TryOnApplyConfirmStore,
    mySchedulers: SchedulerPair
) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    /**
     * create ignores modelClass and always builds this view model from the same injected
     * dependencies, which is why the cast is unchecked.
     */
    class ViewModelFactory(private val application: Application,
                           private val actionCreator: TryOnApplyConfirmActionCreator,
                           private val store: TryOnApplyConfirmStore,
                           private val mySchedulers: SchedulerPair
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TryOnApplyConfirmViewModel(
                application,
                actionCreator,
                store,
                mySchedulers
            ) as T
    }

    /**
     * Exposed so the fragment can attach the store and action creator to its lifecycle.
     */
    val sources: Array<LifecycleObserver> = arrayOf(store, actionCreator)

    private val state = MutableLiveData<ApplyState>()
    private val isLoading = state.map(::isLoadingState)
    val loading: LiveData<Boolean>
        get() = isLoading

    // Network errors are shown as a dialog; any other result leads to the completion screen
    val errors = state.map(::extractError)
    /**
     * Success yields its message text, and an Error with a non-null, non-network throwable yields
     * that throwable's errorMessage. Error(null), Idle and Loading yield null, which the fragment
     * filters out.
     */
    val errorMessage = state.map {
        when {
            it is ApplyState.Success -> it.message.text
            it is ApplyState.Error && it.error != null && it.error.isNetworkError().not() -> it
                .error
                .errorMessage(getApplication<Application>())
            else -> null
        }
    }

    init {
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { state.value = it })
            .addTo(disposables)
    }

    fun submitApply(
        store: TryonStore,
        sku: BoxSkuDpo,
        date: LocalDateTime
    ) {
        // While a request is in flight the state is Loading, so a second tap does nothing until
        // the store emits another state.
        if (state.value !is ApplyState.Loading) {
            actionCreator.applyTryOn(store, sku, date)
        }
    }
    private fun isLoadingState(state: ApplyState) = state is ApplyState.Loading

    private fun extractError(state: ApplyState) =
        if (state is ApplyState.Error && state.error?.isNetworkError() == true) {
            state.error
        } else {
            null
        }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}

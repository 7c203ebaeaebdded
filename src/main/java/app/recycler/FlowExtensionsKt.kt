/*
 * Bridges a flux Store's Rx state stream into ViewModel coroutines. One function turns state into
 * LiveData, and the other collectAsLiveData forms delegate to it. The tracking helpers launch
 * collectors in viewModelScope. Each collector maps state to an event or brand code, drops
 * consecutive repeats, and reports to the AnalyticsTracker.
 */
package app.recycler

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import flux.Store
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

fun <T : Any> ViewModel.collectAsLiveData(store: Store<T>): LiveData<T> {
    // Collection runs in viewModelScope's context, so it ends when the ViewModel is cleared.
    return store.stateObservable.asFlow().asLiveData(viewModelScope.coroutineContext)
}

/** The same as [ViewModel.collectAsLiveData], for callers that pass the ViewModel. */
@JvmName("collectAsLiveDataOf")
fun <T : Any> collectAsLiveData(viewModel: ViewModel, store: Store<T>): LiveData<T> =
    viewModel.collectAsLiveData(store)

/** The same as [ViewModel.collectAsLiveData], called on the store. */
fun <T : Any> Store<T>.collectAsLiveData(viewModel: ViewModel): LiveData<T> =
    viewModel.collectAsLiveData(this)

fun <T : Any> ViewModel.collectWithTracking(
    tracker: AnalyticsTracker,
    store: Store<T>,
    toParam: (T) -> AnalyticsTracker.TrackingEvent?,
) {
    viewModelScope.launch {
        // States mapping to null are skipped, so tracking waits for the first state that yields an
        // event; it!! throws on a null state.
        store.stateObservable.asFlow().map { toParam(it!!) }.distinctUntilChanged().filterNotNull()
            .collect { event ->
                tracker.trackEvent(event)
                // Only the first event is tracked
                cancel()
            }
    }
}

fun <T : Any> ViewModel.collectScreenWithTracking(
    tracker: AnalyticsTracker,
    screen: AppScreen,
    store: Store<T>,
    cancelAfterFirst: Boolean = true,
    findBrandCode: (T) -> String?,
) {
    viewModelScope.launch {
        // A null brand code is still tracked; only an unchanged code is skipped.
        store.stateObservable.asFlow().map { findBrandCode(it!!) }.distinctUntilChanged()
            .collect { brandCode ->
                tracker.trackScreenByType(screen, brandCode)
                app.util.trackScreen(screen)
                if (cancelAfterFirst) {
                    // With cancelAfterFirst false, every change of brand code is tracked again.
                    cancel()
                }
            }
    }
}

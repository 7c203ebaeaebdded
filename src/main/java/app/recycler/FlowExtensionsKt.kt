package app.recycler

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import gh.BaseLoadingBinding
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun ViewModel.collectAsLiveData(store: BaseLoadingBinding): LiveData<Any?> {
    // The LiveData runs in viewModelScope's context, so it stops when the ViewModel clears.
    return hp.g_2.a(store.h()).asLiveData(viewModelScope.coroutineContext)
}

fun ViewModel.collectWithTracking(
    tracker: AnalyticsTracker,
    store: BaseLoadingBinding,
    toParam: (Any) -> AnalyticsTracker.TrackingEvent?,
) {
    viewModelScope.launch {
        // The !! throws if the store emits null.
        dp.g_2.m(dp.g_2.h(hp.g_2.a(store.h()).map { toParam(it!!) }))
            .collect { event ->
                tracker.trackEvent(event)
                // Only the first event is tracked
                cancel()
            }
    }
}

fun ViewModel.collectScreenWithTracking(
    tracker: AnalyticsTracker,
    screen: AppScreen,
    store: BaseLoadingBinding,
    cancelAfterFirst: Boolean = true,
    findBrandCode: (Any) -> String?,
) {
    viewModelScope.launch {
        // The brand code may be null and is passed through to tracking as is.
        dp.g_2.h(hp.g_2.a(store.h()).map { findBrandCode(it!!) })
            .collect { brandCode ->
                tracker.trackScreenByType(screen, brandCode)
                jp.ralvebex.android.dailystyling.util.trackScreen(screen)
                // With false, every emission is tracked for the ViewModel's lifetime.
                if (cancelAfterFirst) {
                    cancel()
                }
            }
    }
}

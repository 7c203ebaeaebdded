/*
 * Turns the store's state into LiveData for the event page, exposing the URL and the error
 * separately, each emitting only when its value changes.
 */
package jp.ralvebex.android.dailystyling.ui.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.ui.event.flux.EventPageState
import jp.ralvebex.android.dailystyling.ui.event.flux.EventPageStore
import app.recycler.collectAsLiveData

class EventPageViewModel(
    store: EventPageStore
) : ViewModel() {

    private val state: LiveData<EventPageState> = collectAsLiveData(store)

    /**
     * Null unless the situation is Standard, so a Loading or Error state clears it.
     */
    val url = state.map { (it.situation as? EventPageState.Situation.Standard)?.url }.distinctUntilChanged()
    val error = state.map { (it.situation as? EventPageState.Situation.Error)?.e }.distinctUntilChanged()

    private val situation = state.map { it.situation }.distinctUntilChanged()
}

/*
 * Exposes the store's state to the UI as a StateFlow, seeded with the store's current state so
 * collectors get a value at once.
 */
package jp.ralvebex.android.dailystyling.ui.actioncollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionState
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

/**
 * WhileSubscribed() with no timeout drops the Rx subscription when the last collector leaves.
 */
class ActionCollectionViewModel(
    store: ActionCollectionStore,
) : ViewModel() {

    // The store's state stream as a Flow, shared while collected.
    val state: StateFlow<ActionCollectionState> = store.stateObservable.asFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), store.state)
}

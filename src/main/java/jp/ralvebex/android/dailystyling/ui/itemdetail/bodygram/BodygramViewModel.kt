/*
 * Exposes the Bodygram store's state to the UI as two LiveData values, url and situation. Each is
 * mapped from the state LiveData built by collectAsLiveData and passed through
 * distinctUntilChanged, so observers fire only when that one field changes.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramState
import jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramStore
import app.recycler.collectAsLiveData

class BodygramViewModel(store: BodygramStore) : ViewModel() {

    private val state: LiveData<BodygramState> = collectAsLiveData(store)

    val url: LiveData<String?> =
        state.map { it.url }.distinctUntilChanged()
    val situation: LiveData<BodygramState.Situation> =
        state.map { it.situation }.distinctUntilChanged()

}

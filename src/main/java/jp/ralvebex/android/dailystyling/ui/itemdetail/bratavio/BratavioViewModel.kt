package jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.flux.BratavioState
import jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.flux.BratavioStore
import app.recycler.collectAsLiveData

class BratavioViewModel(store: BratavioStore) : ViewModel() {

    private val state: LiveData<BratavioState> = collectAsLiveData(store)

    /**
     * distinctUntilChanged stops observers from firing again when only another field of the state
     * changes.
     */
    val url: LiveData<String?> =
        state.map { it.url }.distinctUntilChanged()
    val situation: LiveData<BratavioState.Situation> =
        state.map { it.situation }.distinctUntilChanged()

}

package jp.ralvebex.android.dailystyling.ui.dialog.pelroro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.ui.dialog.pelroro.flux.PelroRoStore
import app.recycler.collectAsLiveData

class PelroRoViewModel(
    store: PelroRoStore
    ) : ViewModel() {

    private val state = collectAsLiveData(store)

    private val brandCode = state.map { it.brandCode }

    /**
     * Shows items as SetParameter passed them until a LoadPriceComplete fills in names and prices.
     */
    val pelroRoDpos = state.map { it.pelroRoDpos }
}

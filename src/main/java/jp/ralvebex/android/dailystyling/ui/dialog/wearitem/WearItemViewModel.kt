/*
 * Exposes the store's state to the dialog as LiveData and derives per-field LiveData from it, each
 * emitting again whenever the state changes.
 */
package jp.ralvebex.android.dailystyling.ui.dialog.wearitem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.ui.dialog.wearitem.flux.WearItemStore
import app.recycler.collectAsLiveData

class WearItemViewModel(
    store: WearItemStore
    ) : ViewModel() {

    private val state = collectAsLiveData(store)

    private val brandCode = state.map { it.brandCode }

    val wearItemDpos = state.map { it.wearItemDpos }
}

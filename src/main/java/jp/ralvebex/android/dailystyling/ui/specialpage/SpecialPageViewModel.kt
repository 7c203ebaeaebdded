/*
 * Turns the special-page store's state into LiveData for the view. The loading, text and error
 * fields each follow the state and emit only when their value changes. errorMessage is derived
 * from error as readable text.
 */
package jp.ralvebex.android.dailystyling.ui.specialpage

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ext.asString
import jp.ralvebex.android.dailystyling.R
import app.recycler.collectAsLiveData
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.ui.specialpage.flux.SpecialPageStore

class SpecialPageViewModel constructor(
        private val store: SpecialPageStore,
        private val context: Application
) : ViewModel() {

    private val state = collectAsLiveData(store)
    val loading = state.map { it.loading }.distinctUntilChanged()
    val text = state.map { it.text }.distinctUntilChanged()
    val error = state.map { it.error }.distinctUntilChanged()

    /**
     * When error is null, or errorMessage gives null, the generic unknown-error string from
     * resources is shown instead.
     */
    val errorMessage = error.map { it?.errorMessage(context) ?: R.string.error_unknown.asString(context) }.distinctUntilChanged()
}

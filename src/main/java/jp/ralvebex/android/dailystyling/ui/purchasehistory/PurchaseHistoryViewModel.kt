/*
 * Turns the purchase history store's state into LiveData streams for the screen, each taken from
 * one state field and filtered with distinctUntilChanged. The item list is picked by priority and
 * built from the state plus master data.
 */
package jp.ralvebex.android.dailystyling.ui.purchasehistory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryState
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryStore
import app.listitem.CountModel
import app.listitem.ErrorListItem
import app.listitem.toList
import app.master2.MasterRepository
import app.purchasehistory.PurchaseHistoryItems
import app.recycler.collectAsLiveData

class PurchaseHistoryViewModel(
    val application: Application,
    val masterRepository: MasterRepository,
    store: PurchaseHistoryStore,
) : ViewModel() {
    /**
     * Shared source for the streams below. Each stream also has its own distinctUntilChanged,
     * because a change to an unrelated field still produces a new state.
     */
    private val state = collectAsLiveData(store).distinctUntilChanged()

    val loading = state.map { it.isLoading }.distinctUntilChanged()
    val summary = state.map { it.reviewTransitionParams }.distinctUntilChanged()
    val error = state.map { it.reviewCheckError }.distinctUntilChanged()
    val refreshing = state.map { it.isLoggedIn }.distinctUntilChanged()
    /**
     * Emits null while hasNext is false, so the next page is exposed only when more pages exist.
     */
    val nextCursor = state.map { state -> state.nextPage.takeIf { state.hasNext } }.distinctUntilChanged()
    /**
     * Cases are checked in order. An error wins even over an empty or loading state. The empty
     * message appears only after loading ends. Loading otherwise yields an empty list.
     */
    val items = state.map { s ->
        when {
            s.error != null -> ErrorListItem(s.error).toList()
            s.isEmptyHistory() -> CountModel(textRes = R.string.purchase_history_empty, topMarginDp = 64).toList()
            s.isLoading -> emptyList()
            else -> s.buildItems()
        }
    }.distinctUntilChanged()

    private fun PurchaseHistoryState.buildItems(): List<*> {
        val items = PurchaseHistoryItems(this, masterRepository.getMaster(), application)
        return items.toItemList()
    }

    // Loading has finished and no orders were returned.
    private fun PurchaseHistoryState.isEmptyHistory() = !isLoading && histories.isEmpty()
}

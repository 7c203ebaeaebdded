/*
 * Splits the change-favorite store's state into separate LiveData streams for the dialog: the
 * changed flag, the item name, the brand code as title, the rows wrapped for SkuDialogAdapter, and
 * the snackbar status. The state is collected once, bound to this ViewModel, and each stream is
 * mapped from it.
 */
package jp.ralvebex.android.dailystyling.ui.dialog.changefavorite

import account.AccountSession
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ext.filterNonNull
import app.dialog.changefavorite.ChangeFavoriteState
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import jp.ralvebex.android.dailystyling.ui.dialog.SkuDialogAdapter
import app.recycler.collectAsLiveData

internal class ChangeFavoriteViewModel(
    store: ChangeFavoriteStore,
    private val accountRepository: AccountSession
) : ViewModel() {
    private val state: LiveData<ChangeFavoriteState> = collectAsLiveData(this, store)

    val favoriteFlag: LiveData<Boolean> = state
        .map {
            it.isChanged
        }
        .distinctUntilChanged()

    val message: LiveData<String> = state
        .map { it.itemName }
        .distinctUntilChanged()

    /**
     * filterNonNull holds the title back while brandCode is null instead of emitting null.
     */
    val title: LiveData<String> = state
        .map { it.brandCode }
        .filterNonNull()
        .distinctUntilChanged()

    val items: LiveData<List<SkuDialogAdapter.ListItem.SkuItem>> = state
        .map { favoriteState ->
            favoriteState.items.map {
                SkuDialogAdapter.ListItem.SkuItem(it)
            }
        }
        .distinctUntilChanged()

    /**
     * This stream has no distinctUntilChanged, so every state change re-emits the current status,
     * even when it has not changed.
     */
    val status: LiveData<FavoriteItemResult> = state
        .map { favoriteState ->
            favoriteState.favoriteItemSnackBarDisplayStatus
        }
}

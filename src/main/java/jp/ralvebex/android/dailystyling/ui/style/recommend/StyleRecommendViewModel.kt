/*
 * Turns the recommend screen's store state and the shared favorite state into LiveData values for
 * the screen, and sends click beacons. Both stores are collected into LiveData bound to this
 * ViewModel, and every exposed value is derived from those two sources. The list items are rebuilt
 * from the latest pair of states whenever either one changes.
 */
package jp.ralvebex.android.dailystyling.ui.style.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di2.ApiSingles
import kotlinx.coroutines.rx2.await
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.style.recommend.flux.StyleRecommendState
import jp.ralvebex.android.dailystyling.ui.style.recommend.flux.StyleRecommendStore
import jp.ralvebex.android.dailystyling.ui.style.recommend.flux.StyleRecommendViewModelItems
import kotlinx.coroutines.launch
import app.recycler.collectAsLiveData
import app.ext.Logger
import app.master2.MasterRepository
import app.listitem.BaseListItem

class StyleRecommendViewModel(
    store: StyleRecommendStore,
    favoriteStore: CommonFavoriteStoreHilt,
    private val clickBeaconService: ApiSingles,
    masterRepository: MasterRepository
) : ViewModel() {

    private val logger = Logger("StyleRecommendViewModel")

    private val state: LiveData<StyleRecommendState> = collectAsLiveData(viewModel = this, store = store)
    private val favoriteState: LiveData<FavoriteState> =
        collectAsLiveData(viewModel = this, store = favoriteStore)

    /**
     * Equal consecutive category ids are dropped, so observers react only when the selection
     * actually changes.
     */
    val selectedCategoryId = state.map {
        it.situation.selectedCategoryId
    }.distinctUntilChanged()

    /**
     * When favoriteState emits, switchMap swaps in a fresh mapping of state with that favorite
     * value captured. A later store update then rebuilds the list with the newest favorites.
     */
    val items: LiveData<List<BaseListItem>> = favoriteState.switchMap {
        state.map { state ->
            StyleRecommendViewModelItems(
                state = state,
                favoriteState = it,
                masterRepository = masterRepository
            ).buildItems()
        }
    }.distinctUntilChanged()

    /**
     * Any situation other than Loading yields false. No distinctUntilChanged is applied, so
     * repeated false values reach observers.
     */
    val isRefreshing: LiveData<Boolean> = state.map {
        (it.situation as? StyleRecommendState.Situation.Loading)?.isRefresh ?: false
    }

    /**
     * Null unless the favorite state is a MessageIdState, so other favorite states clear the
     * message id.
     */
    val favoriteMessageId: LiveData<Int?> = favoriteState.map {
        (it as? FavoriteState.MessageIdState)?.messageId
    }.distinctUntilChanged()

    val favoriteStyleItem: LiveData<FavoriteState.LimitErrorState?> = favoriteState.map {
        it as? FavoriteState.LimitErrorState
    }.distinctUntilChanged()

    /**
     * The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared. The
     * beacon response is discarded, and any failure is only logged.
     */
    fun sendClickBeacon(url: String) {
        viewModelScope.launch {
            try {
                clickBeaconService.fetchSingle(url).await()
            } catch (e: Throwable) {
                // 6 is the error priority
                if (6 >= Logger.minPriority) {
                    Logger.printer.log(6, logger.tag, "error", e)
                }
            }
        }
    }
}

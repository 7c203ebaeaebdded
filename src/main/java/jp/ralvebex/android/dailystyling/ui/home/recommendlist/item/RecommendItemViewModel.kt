/*
 * Turns the store's stream of recommended-item states into LiveData for a list screen, and passes
 * load, snackbar and click-beacon requests on to the action creator or the beacon API. The init
 * block subscribes to the store and writes each state into stateData. Every other LiveData is
 * mapped from stateData, directly or through viewState. viewState joins the items with master
 * brand and color data. All Rx subscriptions share one CompositeDisposable, which onCleared
 * disposes.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.item

import account.AccountSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.di2.ApiSingles
import app.styling.ItemDpo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.master2.MasterRepository
import app.recommenditem.RecommendItemResponse
import androidscheduler.SchedulerPair

class RecommendItemViewModel(
    private val actionCreator: RecommendItemActionCreator,
    private val store: RecommendItemStore,
    private val schedulers: SchedulerPair,
    masterRepository: MasterRepository,
    accountRepository: AccountSession,
    private val clickBeaconService: ApiSingles
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Read once at construction; toItemsState looks up brand names and color values in these lists
     * by code.
     */
    private val masterBrands = masterRepository.master.brands
    private val colorInfos = masterRepository.master.colors
    val lifecycleObservers = arrayOf(actionCreator, store)

    private val stateData = MutableLiveData<RecommendItemState>()

    val snackBarStatus = stateData.map { it.favoriteItemSnackBarDisplayStatus }
    val hasAccount = accountRepository.hasAccount

    /**
     * The order of the checks matters. An Error whose error is null falls through to the else
     * branch, so it shows items or the empty state depending on its response. Loading always maps
     * to EmptyState.
     */
    val viewState = stateData.map { state ->
        when {
            state is RecommendItemState.Error && state.error != null ->
                RecommendItemsState.ErrorState(state.error)
            state is RecommendItemState.Loading ->
                RecommendItemsState.EmptyState
            else -> {
                val recommendsItemResponse = state.recommendsItemResponse
                if (recommendsItemResponse == null) {
                    RecommendItemsState.EmptyState
                } else {
                    toItemsState(recommendsItemResponse, state.favoriteIds)
                }
            }
        }
    }

    /**
     * States other than items give an empty list, so itemCount is 0 while loading, empty or in
     * error.
     */
    val items = viewState.map { (it as? RecommendItemsState.ItemsState)?.items ?: emptyList() }
    val isLoaded = viewState.map { it is RecommendItemsState.ItemsState }
    /**
     * A loaded response with zero items gives isLoaded true, isEmptyItems true and isEmptyState
     * false. Only a Loading state or a missing response sets isEmptyState.
     */
    val isEmptyItems = viewState.map { it is RecommendItemsState.ItemsState && it.items.isEmpty() }
    val isEmptyState = viewState.map { it is RecommendItemsState.EmptyState }
    val errorState = viewState.map { it as? RecommendItemsState.ErrorState }
    val itemCount = items.map { it.size }

    /**
     * Each store emission replaces the current stateData value. The subscription stays in
     * disposables until onCleared ends it.
     */
    init {
        store.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .subscribeBy(onNext = { stateData.setValue(it) })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun clearSnackBar() = actionCreator.clearSnackBar()

    /**
     * Without an account nothing is scheduled. With one, the load for these arguments is handed to
     * setExecuteOnCreate rather than run here.
     */
    fun loadOnCreate(frameId: String, sex: String?, coordinate: String?, area: String?) {
        if (hasAccount) {
            actionCreator.setExecuteOnCreate {
                loadRecommendItems(frameId, sex, coordinate, area)
            }
        }
    }

    fun loadRecommendItems(frameId: String, sex: String?, coordinate: String?, area: String?) =
        actionCreator.loadRecommendItems(frameId, sex, coordinate, area)

    /**
     * onErrorComplete and the empty handlers swallow beacon failures, so a failed beacon never
     * touches the view state.
     */
    fun sendClickBeacon(url: String) {
        clickBeaconService.fetchSingle(url)
            .onErrorComplete()
            .subscribeOn(schedulers.mainScheduler)
            .subscribeBy(onError = {}, onComplete = {})
            .addTo(disposables)
    }

    /**
     * Each create call builds a RecommendItemViewModel from the same stored dependencies, whatever
     * modelClass is requested.
     */
    class RecommendItemViewModelFactory(
        private val actionCreator: RecommendItemActionCreator,
        private val store: RecommendItemStore,
        private val schedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val accountRepository: AccountSession,
        private val clickBeaconService: ApiSingles
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecommendItemViewModel(
                actionCreator,
                store,
                schedulers,
                masterRepository,
                accountRepository,
                clickBeaconService
            ) as T
        }
    }

    // Resolves each recommended item's price, brand name and color chip values from the master data.
    private fun toItemsState(recommendsItemResponse: RecommendItemResponse, favoriteIds: List<String>): RecommendItemsState.ItemsState {
        val recommends = recommendsItemResponse.response.items
        // Prices arrive as a separate list matched by itemCode. An item with no matching price
        // gets a null itemPrice.
        val itemPrices = recommendsItemResponse.price.results
        val itemDpos = recommends.map { recommendsItem ->
            ItemDpo(
                item = recommendsItem,
                itemPrice = itemPrices.find { it.itemCode == recommendsItem.code },
                favoriteIds = favoriteIds,
                brandName = masterBrands.find{ it.code == recommendsItem.brandCode }?.name ?: "",
                colorChip = recommendsItem.colorCodes.map {
                    // An unknown color code becomes an empty string, so the chip list keeps the
                    // length and order of colorCodes. For example, codes A and Z with only A in
                    // the master give A's value followed by an empty string.
                    colorInfos.find { color -> color.code == it }?.value ?: ""
                }
            )
        }
        // Items keep the response order, one ItemDpo per recommended item.
        return RecommendItemsState.ItemsState(itemDpos)
    }
}

/*
 * Exposes an item detail screen's state as LiveData. Two Rx streams feed it: one carries item
 * detail states and the other carries favourite states. In init, each stream is copied into its
 * own private MutableLiveData holder, and every public value is then derived from those holders
 * with map, switchMap and distinctUntilChanged. The section list and the favourite flag combine
 * both holders, so they wait for a value in each. Both subscriptions go into one
 * CompositeDisposable that onCleared empties, and a tracking collector reports an item view once
 * the item is loaded.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidscheduler.SchedulerPair
import kotlinx.coroutines.CompletableDeferred
import app.ext.StringResources
import app.ext.filterNonNull
import app.listitem.ErrorListItem
import app.listitem.ReviewStarListItem
import app.model.RecommendItem
import app.model.RecommendItemFromTeamLab
import app.master2.MasterRepository
import app.prefs.AppPreferences
import app.recycler.collectWithTracking
import app.selection.Selection2
import favorite.FavoriteType
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.AnalyticsTracker.TrackingEvent
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ItemDetailViewModel(
    store: ItemDetailStore,
    favoriteStore: CommonFavoriteStore,
    mySchedulers: SchedulerPair,
    tempItemDetailImage: ItemDetailImage,
    private val application: Application,
    tracker: AnalyticsTracker,
    private val masterRepository: MasterRepository,
    private val appPref: AppPreferences,
    private val abTestConfig: Selection2
) : ViewModel() {

    /**
     * Holds both store subscriptions from init so that onCleared can drop them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Latest item detail state; it is empty until the store first emits, so nothing derived from
     * it emits before then.
     */
    private val state = MutableLiveData<ItemDetailState>()
    private val favoriteState = MutableLiveData<FavoriteState>()
    /**
     * Large image URL passed in from the previous screen; it can be shown before the item loads,
     * and when blank it keeps emptyStateFlag false.
     */
    val tempImageUrl = tempItemDetailImage.imageLargeUrl

    /**
     * Rebuilt whenever either holder changes. An error gives a single error row, a loaded item
     * gives the builder's sections, and anything else gives an empty list. The price type is read
     * from the A/B config again at each rebuild.
     */
    val recommendedItems = state.switchMap { state ->
        favoriteState.map { favoriteState ->
            state.error?.let {
                listOf(ErrorListItem(it))
            } ?: run {
                state.itemResponse?.let {
                    ItemDetailSectionsBuilder(
                        state,
                        favoriteState,
                        ItemDetailSectionsBuilder.AdditionalListItemData(tempItemDetailImage),
                        application.applicationContext,
                        masterRepository,
                        priceType.value,
                        appPref
                    ).sections
                } ?: emptyList()
            }
        }
    }

    /**
     * Index just above the first review-star row. A star row at index 3 gives 2, while a star row
     * at index 0 or no star row at all (index -1) gives null.
     */
    val previousIndex = recommendedItems
        .map { recommendedItems ->
            recommendedItems.indexOfFirst { it is ReviewStarListItem }.takeIf { it > 0 }
        }
        .map { it?.minus(1) }

    /**
     * Emits the state's error, or null, and only when it differs from the last one.
     */
    val errorState: LiveData<Throwable?> =
        state.map { it.error }.distinctUntilChanged()

    /**
     * Unlike errorState, this carries the error only when the state also marks itself as an error
     * state.
     */
    val errorCause = state
        .map {
            if (it.isErrorState) it.error else null
        }
        .distinctUntilChanged()

    /**
     * True when an error exists but errorCause would be null, that is, when the error is set and
     * isErrorState is false.
     */
    val errorShownFlag = state
        .map {
            (it.error != null && (if (it.isErrorState) it.error else null) == null)
        }

    private val sizeOptions = state
        .map {
            it.getSizeOptions(application)
        }
        .distinctUntilChanged()

    val cartCount =
        state.map { it.selectingImagePosition }.distinctUntilChanged()

    private val selectedBrand = state.map {
        it.findSelectedBrand()
    }.distinctUntilChanged()

    val itemResponse = state.map {
        it.itemResponse
    }.distinctUntilChanged()

    val progressVisible = state.map {
        it.isLoading
    }.distinctUntilChanged()

    val sizeLabel = state.map {
        it.messageResId?.let { StringResources.getString(it, application) }
    }.distinctUntilChanged()

    /**
     * Example: no item yet, a non-blank temporary URL and no error gives true; once the item or an
     * error arrives, it turns false.
     */
    val emptyStateFlag = state.map {
        it.itemResponse == null && tempImageUrl.isNotBlank() && it.error == null
    }.distinctUntilChanged()

    /** The chat entry shows once the chat is on in the app and for the brand, booted, and its area seen. */
    val channelTalkReady = state.map { it.isChannelTalkReady }.distinctUntilChanged()

    val notificationFlag = state.map {
        it.isRefreshing
    }.distinctUntilChanged()

    /** Whether the loaded item is among the member's favourites; the favourite icon shows it. */
    val favoriteLiveData: LiveData<Boolean> = state.switchMap { state ->
        favoriteState.map { favorites ->
            state.itemResponse?.let { favorites.containsCode(FavoriteType.ITEM, it.code) } == true
        }
    }.distinctUntilChanged()

    /** The share button shows once the item, and with it the URL to share, has loaded. */
    val menuButtonVisibilityLiveData: LiveData<Boolean> =
        state.map { it.itemResponse != null }.distinctUntilChanged()

    /**
     * Promotion event for the recommendation area, built only once the area is shown and while the
     * event is not yet marked sent; in every other case it is null.
     */
    val detailViewState: LiveData<TrackingEvent.ViewPromotion?> =
        state.map {
            if (!it.isRecommendAreaShown || it.isRecommendEventSent) {
                return@map null
            }
            // Read once so that the when branch and engineType use the same mode.
            val priceType = priceType
            // Mode A reports the RecommendItem entries of recommendResponse, and mode B reports
            // the entries of the other recommendation list.
            return@map when (priceType) {
                Selection2.Mode.A -> TrackingEvent.ViewPromotion(
                    engineType = priceType.value,
                    itemList = it.recommendResponse.filterIsInstance<RecommendItem>().map {
                        TrackingEvent.ItemEvent.Item(
                            itemCode = it.code,
                            brandName = it.brand.name,
                            price = it.price.toString()
                        )
                    }.let {
                        // An empty item list makes the whole map yield null, so no event with zero
                        // items is emitted.
                        if (it.isEmpty()) return@map null else it
                    }
                )
                Selection2.Mode.B -> TrackingEvent.ViewPromotion(
                    engineType = priceType.value,
                    itemList = it.recommendFromTeamLabResponse.filterIsInstance<RecommendItemFromTeamLab>().map {
                        TrackingEvent.ItemEvent.Item(
                            itemCode = it.code,
                            brandName = it.brand.name,
                            price = it.price.toString()
                        )
                    }.let {
                        if (it.isEmpty()) return@map null else it
                    }
                )
            }
        }.distinctUntilChanged()

    /**
     * Message text for favourite states that carry a message id; any other state maps to null.
     */
    val favoriteMessage = favoriteState
        .map {
            (it as? FavoriteState.MessageIdState)?.let {
                StringResources.getString(it.messageId, application)
            }
        }
        .distinctUntilChanged()

    /**
     * The staff member from a favourite limit error whose params are for staff. Any other state is
     * dropped by filterNonNull rather than passed on as null.
     */
    val favoriteSnackbarSource = favoriteState
        .map {
            (it as? FavoriteState.LimitErrorState)?.params
        }
        .map {
            (it as? FavoriteParams.Staff)?.staff
        }
        .filterNonNull()

    /**
     * Seeded in init with the passed-in image.
     */
    val eventQueue = MutableLiveData<ItemDetailImage>()
    /**
     * Completed with the first selected brand code the store reports; later calls to complete
     * leave that value unchanged.
     */
    val wearCode = CompletableDeferred<String>()
    val stateChannel = CompletableDeferred<CommonListItemInput>()

    init {
        store
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                // The selected brand code, when present, completes wearCode.
                it.findSelectedBrand()?.code?.let { wearCode.complete(it) }
                state.value = it
            }.addTo(disposable)

        favoriteStore
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                favoriteState.value = it
            }
            .addTo(disposable)

        // Gives observers the passed-in image at once, before any store state arrives.
        eventQueue.value = tempItemDetailImage

        // Returning null from this block sends no event. A ViewItem event is therefore built only
        // for states with a loaded item, and it carries the item's price and code, the selected
        // brand name, the search engine type and the attribution token.
        collectWithTracking(tracker, store) {
            val item = it.itemResponse
            if (item != null) {
                TrackingEvent.ViewItem(
                    item.price,
                    TrackingEvent.ItemEvent.Item(
                        itemCode = item.code,
                        brandName = it.selectedBrandName,
                        price = item.price.toString()
                    ),
                    it.searchEngineType,
                    it.attributionToken
                )
            } else {
                null
            }
        }
    }

    override fun onCleared() {
        // clear disposes both subscriptions but leaves the container usable.
        disposable.clear()
        super.onCleared()
    }

    /**
     * A getter, so every read asks the A/B config again rather than keeping the first mode it saw.
     */
    private val priceType
        get() = abTestConfig.mode()

    /**
     * Passes its held dependencies straight into a new ItemDetailViewModel.
     */
    class Factory(
        private val store: ItemDetailStore,
        private val favoriteStore: CommonFavoriteStore,
        private val mySchedulers: SchedulerPair,
        private val tempItemDetailImage: ItemDetailImage,
        private val application: Application,
        private val tracker: AnalyticsTracker,
        private val masterRepository: MasterRepository,
        private val appPref: AppPreferences,
        private val abTestConfig: Selection2
    ) : ViewModelProvider.NewInstanceFactory() {
        // The cast is unchecked: whatever class is asked for, an ItemDetailViewModel is returned.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ItemDetailViewModel(
                store,
                favoriteStore,
                mySchedulers,
                tempItemDetailImage,
                application,
                tracker,
                masterRepository,
                appPref,
                abTestConfig
            ) as T
        }
    }
}

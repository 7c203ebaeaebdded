/*
 * Turns the states of two stores, the styling search store and the staff-favorite store, into
 * LiveData for a styling list screen: loading and error flags, a favorite request message, filter
 * sections and list rows. Each store's stateObservable is observed on the background scheduler and
 * written into its own MutableLiveData, and every other output is mapped from those two values.
 * Filter sections take COLOR and SIZE choices from the search state and all other choices from
 * master data, with the selected code read from the current query. Both stores and their
 * subscriptions share one CompositeDisposable, which onCleared disposes, and the nested Factory
 * supplies the dependencies.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidscheduler.SchedulerPair
import app.ext.resolveString
import app.filter3.FilteringItem
import app.filter3.FilteringItem.Selection
import app.master2.MasterRepository
import app.recycler.collectScreenWithTracking
import app.styling.StylingItem
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteState
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery.SearchType
import stylelist.StyleViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StyleStylingViewModel internal constructor(
    styleStylingStore: StyleStylingStore,
    favoriteStaffStylingStore: CommonFavoriteStaffStylingStore,
    private val application: Application,
    mySchedulers: SchedulerPair,
    masterRepository: MasterRepository,
    private val styleStylingFilter: StyleViewModel,
    tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Holds both stores and both subscriptions, so one dispose call in onCleared ends all of them.
     */
    private val disposables = CompositeDisposable()

    private val state = MutableLiveData<StyleStylingState>()

    private val favoriteState = MutableLiveData<FavoriteState>()

    /**
     * The master reference is read once at construction, and buildChoices and the tracking lambda
     * both use it.
     */
    private val masterData = masterRepository.master

    /**
     * Emits the state's needsReload flag, not isLoading, and emits again on every state even when
     * the flag is unchanged.
     */
    val loading: LiveData<Boolean> = state.map { it.needsReload }

    /**
     * distinctUntilChanged stops the same empty-result error from being emitted again on every new
     * state.
     */
    val error: LiveData<Throwable?> = state.map { it.getStylingsEmptyError() }.distinctUntilChanged()

    val message: LiveData<Int?> = favoriteState.map {
        it.requestResult.messageResId
    }.distinctUntilChanged()

    val items: LiveData<List<FilteringItem>> = state
        .map {
            // The when has no else branch, so SKU and CONDITIONS cover every value; SKU yields
            // five sections and CONDITIONS yields six, in the order listed.
            val types = when (styleStylingFilter) {
                StyleViewModel.SKU -> listOf(
                    SearchType.COLOR,
                    SearchType.SIZE,
                    SearchType.HEIGHT,
                    SearchType.BODY_SHAPE,
                    SearchType.THEME,
                )
                StyleViewModel.CONDITIONS -> listOf(
                    SearchType.GENRE,
                    SearchType.BRAND,
                    SearchType.HEIGHT,
                    SearchType.AGE,
                    SearchType.BODY_SHAPE,
                    SearchType.THEME,
                )
            }
            types.map { type ->
                buildChoices(type, it)
            }
        }

    /**
     * switchMap builds a new inner map each time favorites change, so the isFavorite flags are
     * refreshed, while new search states emit through the current inner map.
     */
    val favoriteItems: LiveData<List<StyleStylingRecyclerView.ListItem>> = favoriteState.switchMap { favoriteState ->
        state.map { state ->
            state.stylings
                .map { styling ->
                    StyleStylingRecyclerView.ListItem.Styling(
                        id = styling.id,
                        stylingItem = StylingItem.StyleStylingItem(
                            styling = styling,
                            isFavorite = styling.id in favoriteState.favoriteItemCodes,
                        ),
                        sizeColorRequired = searchCondition.sizeColorRequired,
                    )
                }.let { stylingItems ->
                    mutableListOf<StyleStylingRecyclerView.ListItem>().apply {
                        // Row rules: an empty-result error shows one Error row; loading with no
                        // rows shows only Loading; loading with rows adds Loading as a footer;
                        // idle with rows shows the rows; idle, with no error and no rows, shows
                        // Empty. For example, 20 stylings while loading give 21 rows.
                        if (state.getStylingsEmptyError() != null) {
                            state.getStylingsEmptyError()?.let {
                                add(StyleStylingRecyclerView.ListItem.Error(error = it))
                            }
                        } else if (state.isLoading && stylingItems.isEmpty()) {
                            add(StyleStylingRecyclerView.ListItem.Loading())
                        } else if (state.isLoading && stylingItems.isNotEmpty()) {
                            addAll(stylingItems)
                            add(StyleStylingRecyclerView.ListItem.Loading())
                        } else if (!state.isLoading && state.getStylingsEmptyError() == null && stylingItems.isNotEmpty()) {
                            addAll(stylingItems)
                        } else if (!state.isLoading && state.error == null && stylingItems.isEmpty()) {
                            add(StyleStylingRecyclerView.ListItem.Empty())
                        }
                    }
                }
        }
    }

    init {
        // Adding the store itself to disposables ties the store's lifetime to this ViewModel.
        styleStylingStore.addTo(disposables)
        styleStylingStore
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy { state.setValue(it) }
            .addTo(disposables)

        favoriteStaffStylingStore.addTo(disposables)
        favoriteStaffStylingStore
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy { favoriteState.setValue(it) }
            .addTo(disposables)

        // Tracks the first non-sub brand of the query; null while loading or on error
        collectScreenWithTracking(
            tracker = tracker,
            screen = AppScreen.STYLING_LIST,
            store = styleStylingStore,
            cancelAfterFirst = false,
        ) {
            // For example, if the query's brands are a sub brand followed by a main brand, the
            // main brand's code is tracked; if every brand is a sub brand, an empty string is
            // tracked.
            if (!it.isLoading && it.error == null) {
                it.query.filterBrands(masterData).firstOrNull { brand -> !brand.isSubBrand }?.code ?: ""
            } else {
                null
            }
        }
    }

    override fun onCleared() {
        // The subscriptions are disposed before super.onCleared runs.
        disposables.dispose()
        super.onCleared()
    }

    fun getState(): LiveData<StyleStylingState> = state

    /**
     * Stays false until a state exists, while a load is running, and once no more pages remain.
     */
    val isSubmittable: Boolean
        get() = state.value?.hasMorePages() == true && state.value?.isLoading == false

    /**
     * Falls back to page 1 before any state has arrived.
     */
    val pageNumber: Long
        get() = state.value?.getNextPage() ?: 1L

    /**
     * Falls back to the default query before any state arrives; createSection uses it for the
     * selected code and favoriteItems uses it for sizeColorRequired.
     */
    val searchCondition: StyleStylingQuery
        get() = state.value?.query ?: StyleStylingQuery.createDefault()

    /**
     * The selected code comes from searchCondition, which is the current LiveData value, not the
     * state passed to buildChoices.
     */
    private fun createSection(type: SearchType, choices: List<Selection>) =
        FilteringItem(
            label = resolveString(type.labelStringId, application),
            selections = choices,
            canSelectAll = true,
            selectionCode = searchCondition.getValueFor(type),
            analytics = FilteringItem.Analytics(
                screen = type.screen,
                gaLabel = type.gaLabel,
            ),
        )

    /**
     * Only the COLOR and SIZE choices come from the search state, so only those sections change
     * with search results; every other type uses master data.
     */
    private fun buildChoices(type: SearchType, state: StyleStylingState): FilteringItem = when (type) {
        SearchType.COLOR -> createSection(
            type,
            state.searchColors.map { Selection(it.code, it.name) },
        )
        SearchType.SIZE -> createSection(
            type,
            state.searchSizes.map { Selection(it.code, it.name) },
        )
        SearchType.HEIGHT -> createSection(
            type,
            masterData.defaultHeights.map { Selection(it.code, it.name) },
        )
        SearchType.AGE -> createSection(
            type,
            masterData.qaAges?.map {
                // qaAges may be null, and then the AGE section has no choices.
                Selection(it.masterId, it.ageRange)
            } ?: emptyList(),
        )
        // Brand-mix entries are left out, and a null labelCode becomes an empty selection code.
        SearchType.BRAND -> createSection(
            type,
            masterData
                .activeBrands
                .filter { !it.isBrandMix }
                .map { Selection(it.labelCode.orEmpty(), it.labelName) },
        )
        SearchType.GENRE -> createSection(
            type,
            masterData
                .genres
                .map { Selection(it.code, it.stylingGenreName) },
        )
        SearchType.BODY_SHAPE -> createSection(
            type,
            masterData
                .bodyShapes
                .map { Selection(it.code, it.name) },
        )
        SearchType.THEME -> createSection(
            type,
            masterData
                .stylingCategories
                .map { Selection(it.id, it.name) },
        )
    }

    /**
     * Holds the dependencies so that the ViewModel provider can build the ViewModel, and passes
     * filterState on as styleStylingFilter.
     */
    class Factory internal constructor(
        private val tracker: AnalyticsTracker,
        private val styleStylingStore: StyleStylingStore,
        private val favoriteStaffStylingStore: CommonFavoriteStaffStylingStore,
        private val application: Application,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val filterState: StyleViewModel,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * create ignores modelClass and always builds a StyleStylingViewModel, so the unchecked
         * cast is correct only when callers ask for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StyleStylingViewModel(
                styleStylingStore = styleStylingStore,
                favoriteStaffStylingStore = favoriteStaffStylingStore,
                application = application,
                mySchedulers = mySchedulers,
                masterRepository = masterRepository,
                styleStylingFilter = filterState,
                tracker = tracker,
            ) as T
    }
}

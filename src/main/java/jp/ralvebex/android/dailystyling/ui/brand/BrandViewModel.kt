/*
 * Turns brand-screen store states into LiveData for the UI. Two Rx subscriptions started in init
 * copy BrandStore and CommonFavoriteStore states into private MutableLiveData sources, and every
 * public LiveData is derived from those two sources. The item list is rebuilt through
 * BrandListBuilder whenever either source changes. The subscriptions live until onCleared disposes
 * them, and Factory passes in the stores, schedulers and repository.
 */
package jp.ralvebex.android.dailystyling.ui.brand

import androidscheduler.SchedulerPair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import io.reactivex.disposables.CompositeDisposable
import app.ext.filterNonNull
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.listitem.ErrorListItem
import app.listitem.LoadingListItem
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BrandViewModel(
    brandStore: BrandStore,
    favoriteStore: CommonFavoriteStore,
    mySchedulers: SchedulerPair,
    private val masterRepository: MasterRepository,
) : ViewModel() {

    /**
     * Holds both store subscriptions so that onCleared can end them together.
     */
    private val disposables = CompositeDisposable()

    private val brandStateSource = MutableLiveData<BrandListState>()
    private val favoriteStateSource = MutableLiveData<FavoriteState>()

    /**
     * Emits messageId only for a MessageIdState; any other favorite state yields null.
     */
    val favoriteCountLive: LiveData<Int?> = favoriteStateSource.map {
        if (it is FavoriteState.MessageIdState) {
            it.messageId
        } else {
            null
        }
    }

    /**
     * States other than LimitErrorState map to null, and distinctUntilChanged drops a value equal
     * to the one just emitted, so consecutive non-error states reach observers once.
     */
    val favoriteEventLive = favoriteStateSource.map {
        it as? FavoriteState.LimitErrorState
    }.distinctUntilChanged()

    /**
     * Yields the code of the genre at selectedGenrePosition when the response is a Brand;
     * getOrNull turns an out-of-range position, such as 3 with two genres, into null instead of
     * throwing.
     */
    val brandNameLive = brandStateSource.map { brandState ->
        (brandState.response as? BrandItem.Brand)?.response?.genres?.getOrNull(brandState.selectedGenrePosition)?.code
    }

    private val favoriteFlagLive = brandStateSource.map { it is BrandListState.LoadingState && it.isRefresh }

    /**
     * switchMap re-subscribes to the favorite source for each new brand state, so the list is
     * rebuilt when either state changes. Nothing is emitted until the favorite source holds a
     * value. A refreshing load still builds full sections instead of the single loading row.
     */
    val itemsLive = brandStateSource.switchMap {
        favoriteStateSource.map { favoriteState ->
            when (it) {
                is BrandListState.LoadingState -> {
                    if (it.isRefresh) {
                        buildItems(it, favoriteState)
                    } else {
                        listOf(LoadingListItem())
                    }
                }
                is BrandListState.ErrorState -> {
                    listOf(ErrorListItem(it.error))
                }
                else -> {
                    buildItems(it, favoriteState)
                }
            }
        }
    }

    /**
     * Looks up the state's code in the master brand list; filterNonNull drops states whose code
     * matches no brand.
     */
    val selectedBrandFlow = brandStateSource.map { brandState ->
        masterRepository.masterData.brands.firstOrNull { it.code == brandState.code }
    }.filterNonNull()

    init {
        // The store states reach the UI only through these callbacks, because the sources above
        // are set nowhere else.
        brandStore
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                brandStateSource.value = it
            }.addTo(disposables)

        favoriteStore
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                favoriteStateSource.value = it
            }.addTo(disposables)
    }

    // Sections in display order; null sections are skipped before flattening.
    private fun buildItems(
        brandState: BrandListState,
        favoriteState: FavoriteState,
    ): List<Any?> {
        // A fresh builder is created on every rebuild from the current pair of states, so no
        // section output is reused between emissions.
        val builder = BrandListBuilder(
            state = brandState,
            favoriteState = favoriteState,
            masterRepository = masterRepository,
        )
        // Sections are listed in display order. White spacers depend on neighbouring sections. If
        // brandTabItems is null, a 16 spacer follows the header. If liveMovieItems is null or empty, a
        // 16 spacer follows it. If movies exist but topics are null or empty, a 32 spacer follows
        // topicItems.
        return listOfNotNull(
            builder.brandHeaderItems,
            builder.brandTabItems,
            if (builder.brandTabItems == null) {
                builder.spaceItems(BrandListBuilder.BrandColor.WHITE, 16)
            } else {
                null
            },
            builder.liveMovieItems,
            if (builder.liveMovieItems.isNullOrEmpty()) {
                builder.spaceItems(BrandListBuilder.BrandColor.WHITE, 16)
            } else {
                null
            },
            builder.topicItems,
            if (!builder.liveMovieItems.isNullOrEmpty() && builder.topicItems.isNullOrEmpty()) {
                builder.spaceItems(BrandListBuilder.BrandColor.WHITE, 32)
            } else {
                null
            },
            builder.newsItems,
            builder.categoryItems,
            builder.secretSaleItems,
            builder.subBrandItems,
            builder.smallBannerItems,
            builder.pickUpTagItems,
            builder.newItems,
            builder.preOrderItems,
            builder.rankingItems,
            builder.trendTagItems,
            builder.staffBoardItems,
            builder.recommendedBrandItems,
            builder.viewAllItems,
            builder.viewAllSaleItems,
        )
            .flatten()
    }

    override fun onCleared() {
        // Disposing stops both store subscriptions, so they no longer write into the sources once
        // the ViewModel is gone.
        disposables.dispose()
        super.onCleared()
    }

    class Factory(
        private val superGenreStore: BrandStore,
        private val favoriteStore: CommonFavoriteStore,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The cast is unchecked because modelClass is ignored and a BrandViewModel is returned for
         * any requested class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BrandViewModel(
                brandStore = superGenreStore,
                favoriteStore = favoriteStore,
                mySchedulers = mySchedulers,
                masterRepository = masterRepository,
            ) as T
        }
    }
}

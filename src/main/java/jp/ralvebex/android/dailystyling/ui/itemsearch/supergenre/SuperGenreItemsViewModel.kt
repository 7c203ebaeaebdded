/*
 * Turns the search store's state stream into LiveData for the super-genre item list screen. At
 * construction it subscribes to store.stateObservable and writes each state into stateLive. Every
 * public LiveData is a map over stateLive, so the list rows, labels, sort, error and paging flags
 * all come from the latest state. The store and the subscription are held in one
 * CompositeDisposable, which is released in onCleared. Small singleton function objects hold the
 * mapping rules that are passed to map.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.styling.ItemDpo
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.common.ItemRecyclerView
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreSearchState.ErrorState
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreSearchState.LoadingState
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreSearchState.StandardState
import app.model.ItemGroup
import androidscheduler.SchedulerPair
import app.search2.SuperGenreItemsConditionsQuery
import app.ext.getString
import app.recycler.collectScreenWithTracking
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SuperGenreItemsViewModel(
    tracker: AnalyticsTracker,
    private val store: SuperGenreItemsStore,
    mySchedulers: SchedulerPair,
    context: Application
): ViewModel() {

    private val appContext = context
    private val disposables = CompositeDisposable()
    private val stateLive = MutableLiveData<SuperGenreSearchState>()
    private val loading = MutableLiveData(false)

    /**
     * For StandardState, a null query gives a single Loading row. A missing or empty result list
     * gives a single Empty row. Otherwise there is one Item row per result, and the ItemDpo flag
     * is true when the group option is ITEM.
     */
    val items: LiveData<List<ItemRecyclerView.RecyclerItem>> = stateLive.map {
        when (it) {
            is StandardState -> when {
                it.query == null -> listOf(ItemRecyclerView.RecyclerItem.Loading())
                it.itemsResponse?.results.isNullOrEmpty() -> listOf(
                    ItemRecyclerView.RecyclerItem.Empty(
                        message = getString(
                            R.string.com_message_empty,
                            appContext,
                            getString(R.string.common_item, appContext)
                        )
                    )
                )
                else -> it.itemsResponse?.results?.map { item ->
                    ItemRecyclerView.RecyclerItem.Item(
                        ItemDpo(
                            item,
                            false,
                            it.query?.groupNm == ItemGroup.ColorModeOption.ITEM
                        )
                    )
                } ?: listOf()
            }
            is LoadingState -> it.itemsResponse?.results?.map { item ->
                ItemRecyclerView.RecyclerItem.Item(
                    ItemDpo(
                        item,
                        false,
                        it.query?.groupNm == ItemGroup.ColorModeOption.ITEM
                    )
                )
            }?.plus(
                ItemRecyclerView.RecyclerItem.Loading()
            ) ?: listOf(ItemRecyclerView.RecyclerItem.Loading())
            is ErrorState -> it.itemsResponse?.results?.map { item ->
                ItemRecyclerView.RecyclerItem.Item(
                    ItemDpo(
                        item,
                        false,
                        it.query?.groupNm == ItemGroup.ColorModeOption.ITEM
                    )
                )
            }
                ?: listOf(ItemRecyclerView.RecyclerItem.Error(message = errorMessage(it.error, appContext)))
        }
    }

    /**
     * Non-null only for ErrorState with non-empty results, so an error shown this way never
     * duplicates the Error row in items.
     */
    val error: LiveData<Throwable?> = stateLive.map(ErrorExtractor)

    val colorGroup: LiveData<Boolean> = stateLive.map(IsColorGroupMapper)

    val orderBy: LiveData<SortOption> = stateLive.map(OrderByMapper)

    /**
     * Null when there is no query or sort option, or when the option has no nameResId.
     * HAS_MOVE_REVIEWS uses its own button label.
     */
    val sortLabel: LiveData<String?> = stateLive.map {
        it.query?.orderBy?.let { opt ->
            when (opt) {
                SortOption.HAS_MOVE_REVIEWS -> getString(R.string.sort_button_label_review, appContext)
                else -> opt.nameResId?.let { getString(it, appContext) }
            }
        }
    }

    /**
     * Reads the store's current state synchronously instead of through stateLive. The cast
     * requires that state to be a SuperGenreSearchState.
     */
    fun getGenreNames() = (store.state as SuperGenreSearchState).itemsResponse?.additionalFilters

    val query: LiveData<SuperGenreItemsConditionsQuery?> = stateLive.map(QueryExtractor)

    /**
     * An empty string until a response arrives, then the response count formatted into the count
     * label.
     */
    val countLabel: LiveData<String> = stateLive.map {
        if(it.itemsResponse!= null){
            it.itemsResponse?.count
            appContext.getString(R.string.com_label_count, it.itemsResponse?.count)
        } else {
            ""
        }
    }

    /**
     * Being a getter, each access builds a new mapped LiveData instance.
     */
    val hasMorePages: LiveData<Boolean>
        get() = stateLive.map(HasMorePagesMapper)

    init {
        // Holding the store in disposables means clearing this view model also disposes the store.
        store.addTo(disposables)
        store.stateObservable
                    .observeOn(mySchedulers.backgroundScheduler).subscribeBy(onNext = {
                    stateLive.value = it
                }).addTo(disposables)

        // Registers tracking for this screen against the store, with GenreNameSelector passed as
        // the per-state selector.
        this.collectScreenWithTracking(
            tracker, AppScreen.ITEM_SEARCH_LIST_FOR_SUPER_GENRE, store, false, GenreNameSelector
        )
    }

    override fun onCleared() {
        // Disposes the store and the subscription before the base class cleanup.
        disposables.dispose()
        super.onCleared()
    }

    private object ErrorExtractor : ((SuperGenreSearchState) -> Throwable?) {
        override fun invoke(state: SuperGenreSearchState): Throwable? {
            // Empty results count the same as none here, which matches the Error row case in
            // items.
            return if (state is ErrorState && !state.itemsResponse?.results.isNullOrEmpty()) {
                state.error
            } else {
                null
            }
        }
    }

    private object QueryExtractor : ((SuperGenreSearchState) -> SuperGenreItemsConditionsQuery?) {
        override fun invoke(state: SuperGenreSearchState): SuperGenreItemsConditionsQuery? {
            return state.query
        }
    }

    private object OrderByMapper : ((SuperGenreSearchState) -> SortOption) {
        override fun invoke(state: SuperGenreSearchState): SortOption {
            // Falls back to HAS_MOVE_RECOMMENDATION when there is no query or it has no sort
            // option.
            return state.query?.orderBy ?: SortOption.HAS_MOVE_RECOMMENDATION
        }
    }

    private object IsColorGroupMapper : ((SuperGenreSearchState) -> Boolean) {
        override fun invoke(state: SuperGenreSearchState): Boolean {
            // False when the query is null, or when the group option is anything other than COLOR.
            return state.query?.groupNm == ItemGroup.ColorModeOption.COLOR
        }
    }

    private object GenreNameSelector : (SuperGenreSearchState) -> String?  {
        override fun invoke(state: SuperGenreSearchState): String? {
            // singleOrNull yields null for zero or several brand codes. For example, ["a","b"]
            // gives null.
            return state.query?.brandCodes?.singleOrNull()
        }
    }

    private object HasMorePagesMapper : ((SuperGenreSearchState) -> Boolean) {

        override fun invoke(state: SuperGenreSearchState): Boolean {
            // Always false during LoadingState, so no further page is reported while a load is
            // running. Otherwise it is true when the total count exceeds the rows loaded. For
            // example, a count of 120 with 40 results gives true, and no response gives 0 > 0,
            // which is false.
            return if (state !is LoadingState
                && (state.itemsResponse?.count ?: 0) > (state.itemsResponse?.results?.size ?: 0)
            ) {
                true
            } else {
                false
            }
        }
    }
}

/*
 * Turns the staff search store's state stream and the follow store's state stream into LiveData
 * for a staff result screen. In init, each store's emissions are written into one of two private
 * MutableLiveData holders. Every public property comes from those holders, either as a mapped
 * LiveData or as a getter that reads the latest value. favoriteItems joins the two holders by
 * laying follow status over each staff row. The stores and their subscriptions share one
 * CompositeDisposable, so they all end together in onCleared.
 */
package app.staff.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import io.reactivex.disposables.CompositeDisposable
import app.binding.StaffLoadError
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ListSortType
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFollowStaffStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowState
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultState
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultStore
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import androidscheduler.SchedulerPair
import staffsearch.StaffSearchConditionsQuery
import app.recycler.collectScreenWithTracking

class StaffSearchResultViewModel(
    tracker: AnalyticsTracker,
    resultStore: StaffSearchResultStore,
    mySchedulers: SchedulerPair,
    followStaffStore: CommonFollowStaffStore
) : ViewModel() {
    /**
     * Holds both stores as well as both subscriptions, so disposing it in onCleared tears down
     * everything created in init.
     */
    private val disposables = CompositeDisposable()
    private val searchResult = MutableLiveData<StaffSearchResultState>()
    private val followStaffState = MutableLiveData<FollowState>()

    /**
     * distinctUntilChanged stops observers from getting the same error again when an unrelated
     * part of the state changes.
     */
    val error: LiveData<Throwable?> =
        searchResult.map { it.errorWhenNotEmpty }.distinctUntilChanged()

    val items: LiveData<StaffLoadError?> =
        searchResult.map { it.followingCountMaximumError }.distinctUntilChanged()

    /**
     * Unlike error and items, this emits on every state, repeated values included.
     */
    val loading = searchResult.map { it.needsReload }

    // Marks followed staff and picks the rows to show for the current loading/error state.
    val favoriteItems: LiveData<List<StaffSearchRecyclerView.Item>> =
        followStaffState.switchMap { follow ->
            searchResult.map { state ->
                buildList {
                    // Copies each staff item with isFollowing set from the follow state's id set.
                    // Because of switchMap, no list is built until a follow state has arrived, and
                    // each new follow state rebuilds the rows against the latest search state.
                    state.staffItems.map { it.copy(isFollowing = follow.followStaffIds.contains(it.staff.staffId)) }
                        .map(StaffSearchRecyclerView.Item::StaffItem)
                        .let {
                            // Branch order matters. A first load with no rows gives just one
                            // LoadingItem, and an empty-state error wins over the later cases. A
                            // finished load with rows gives the rows, and a finished load with
                            // count 0 gives one EmptyItem. A page load with existing rows gives
                            // the rows plus a trailing LoadingItem.
                            when {
                                state.isLoading && state.staffItems.isEmpty() -> {
                                    add(StaffSearchRecyclerView.Item.LoadingItem())
                                }
                                state.errorWhenEmpty != null -> {
                                    state.errorWhenEmpty?.let {
                                        add(StaffSearchRecyclerView.Item.ErrorItem(error = it))
                                    }
                                }
                                !state.isLoading && state.staffItems.isNotEmpty() -> {
                                    addAll(it)
                                }
                                // A null count makes toInt() yield null, so a finished load with
                                // no rows, no error and a null or non-zero count reaches else and
                                // produces an empty list.
                                !state.isLoading && state.count?.toInt() == 0 -> {
                                    add(StaffSearchRecyclerView.Item.EmptyItem(messageResId = R.string.staff_empty_condition))
                                }
                                else -> {
                                    if (state.isLoading && state.staffItems.isNotEmpty()) {
                                        addAll(it)
                                        add(StaffSearchRecyclerView.Item.LoadingItem())
                                    }
                                }
                            }
                        }
                }.toList()
            }
        }

    init {
        // The store itself is added, so it is disposed along with the ViewModel.
        resultStore.addTo(disposables)
        resultStore.stateObservable.observeOn(
            mySchedulers.backgroundScheduler
        ).subscribeBy(onNext = {
            searchResult.value = it
        }).addTo(disposables)

        followStaffStore.addTo(disposables)
        followStaffStore.stateObservable.observeOn(
            mySchedulers.backgroundScheduler
        ).subscribeBy(onNext = {
            followStaffState.value = it
        }).addTo(disposables)

        // Passes the result store with the STAFF_LIST screen, and the lambda reads the brand code
        // from the state's query.
        collectScreenWithTracking(
            tracker,
            AppScreen.STAFF_LIST,
            resultStore,
            false
        ) {
            it.query.brandCode
        }
    }

    val results: LiveData<StaffSearchResultState>
        get() = searchResult

    val favoriteStatuses: LiveData<StaffFollowResult?>
        get() = followStaffState.map { it.followStatus }

    /**
     * True only when a state exists, it reports more pages, and it is not loading. With no state
     * yet, both checks give false.
     */
    val hasNextPage: Boolean
        get() = searchResult.value?.hasMore ?: false && searchResult.value?.isLoading == false

    /**
     * Falls back to page 1 before any state arrives.
     */
    val currentPage: Long
        get() = searchResult.value?.nextPage ?: 1

    val sortOrder: ListSortType
        get() = searchResult.value?.orderBy ?: ListSortType.NEWER

    val emptyState: StaffSearchConditionsQuery
        get() = searchResult.value?.query ?: StaffSearchConditionsQuery.empty()

    override fun onCleared() {
        // Disposes the stores and both subscriptions together, ending all store emissions into the
        // two holders.
        disposables.dispose()
        super.onCleared()
    }

    class Factory(
        private val tracker: AnalyticsTracker,
        private val resultStore: StaffSearchResultStore,
        private val mySchedulers: SchedulerPair,
        private val followStaffStore: CommonFollowStaffStore
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because create ignores modelClass and always returns a
         * StaffSearchResultViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StaffSearchResultViewModel(
                tracker,
                resultStore,
                mySchedulers,
                followStaffStore
            ) as T
    }
}

/*
 * Mirrors the search store and the follow store into LiveData and merges the two states into the
 * rows of the staff search list. The list is rebuilt whenever either state changes, and its follow
 * marks come from the follow store. The paging getters read the latest search state directly. Both
 * stores and their subscriptions go into one CompositeDisposable, which is disposed in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.staffsearch

import androidscheduler.SchedulerPair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.binding.StaffLoadError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import jp.ralvebex.android.dailystyling.ui.common.StaffSearchRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFollowStaffStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowState

class StaffSearchViewModel(
    store: StaffSearchStore,
    mySchedulers: SchedulerPair,
    followStaffStore: CommonFollowStaffStore
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val stateData = MutableLiveData<StaffSearchState>()
    private val favoriteData = MutableLiveData<FollowState>()

    /**
     * distinctUntilChanged stops an unchanged error from being emitted again with every new state.
     */
    private val errorData = stateData.map { it.errorWhenNoStaffs }.distinctUntilChanged()
    private val followingErrorData = stateData.map { it.followingCountMaximumError }.distinctUntilChanged()

    val favoriteStatus: LiveData<StaffFollowResult?>
        get() = favoriteData.map { it.followStatus }

    val followingError: LiveData<StaffLoadError?>
        get() = followingErrorData

    val state: LiveData<Throwable?>
        get() = errorData

    /**
     * switchMap subscribes to stateData afresh for each FollowState. The list therefore stays
     * empty until the follow store has emitted once, and after that it is rebuilt when either
     * state changes.
     */
    private val favoriteListData = favoriteData.switchMap { favoriteState ->
        stateData.map { state ->
            val items = mutableListOf<StaffSearchRecyclerView.Item>()

            val head = StaffSearchRecyclerView.Item.HeaderItem(count = state.count)

            // isFollowing is replaced with membership in the follow store's followStaffIds, not
            // the AccountSession ids used in staffItems.
            val staffItems = state.staffItems.map {
                StaffSearchRecyclerView.Item.StaffItem(
                    it.copy(isFollowing = favoriteState.followStaffIds.contains(it.staff.staffId))
                )
            }

            when {

                // The first matching branch wins. If none matches, the list is empty, as in the
                // initial state (not loading, no staffs, no error, null count).
                state.isLoading && state.staffItems.isEmpty() -> {
                    items.add(StaffSearchRecyclerView.Item.LoadingItem())
                }

                // This branch is reached only when not loading, because loading with no staffs was
                // handled above. The cast is needed because a getter's result cannot be
                // smart-cast.
                state.errorWhenEmpty != null -> {
                    items.add(
                        StaffSearchRecyclerView.Item.ErrorItem(error = state.errorWhenEmpty as Throwable)
                    )
                }

                state.isLoading.not() && state.staffItems.isNotEmpty() -> {
                    items.add(head)
                    items.addAll(staffItems)
                }

                state.isLoading.not() && state.count?.toInt() == 0 -> {
                    items.add(head)
                    items.add(
                        StaffSearchRecyclerView.Item.EmptyItem(messageResId = R.string.staff_empty)
                    )
                }

                // During a next-page load the loaded rows stay in place and a loading row is added
                // after them.
                state.isLoading && state.staffItems.isNotEmpty() -> {
                    items.add(head)
                    items.addAll(staffItems)
                    items.add(StaffSearchRecyclerView.Item.LoadingItem())
                }
            }

            items.toList()
        }
    }

    val favorites: LiveData<List<StaffSearchRecyclerView.Item>>
        get() = favoriteListData

    /**
     * False when there is no state yet or while a load runs. For example, a count of 45 with 20
     * staffs loaded and no load running gives true.
     */
    val hasMorePages: Boolean
        get() = stateData.value?.let { it.hasNextPage && it.isLoading.not() } == true

    /**
     * Falls back to 1 when there is no state or no next page. For example, page 1 with 20 of 45
     * loaded gives 2.
     */
    val nextPage: Long
        get() = stateData.value?.nextPage ?: 1L

    val query: String
        get() = stateData.value?.query.orEmpty()

    val currentState: StaffSearchState?
        get() = stateData.value

    init {
        // The store is itself a Disposable, so it is disposed together with the subscriptions when
        // the ViewModel is cleared.
        store.addTo(disposables)
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { stateData.value = it })
            .addTo(disposables)

        followStaffStore.addTo(disposables)
        followStaffStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { favoriteData.value = it })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class StaffSearchViewModelFactory(
        private val store: StaffSearchStore,
        private val schedulers: SchedulerPair,
        private val followStaffStore: CommonFollowStaffStore
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a StaffSearchViewModel from the same store
            // instances.
            return StaffSearchViewModel(store, schedulers, followStaffStore) as T
        }
    }
}

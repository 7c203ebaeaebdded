/*
 * Exposes a staff search screen's state as LiveData by combining a search store's state stream
 * with a shared favorite state. The init block pushes states from the store into searchState.
 * staffItems rebuilds its list whenever either the search state or the favorite state changes, by
 * switching to a new favorite-state mapping for each search state. The other values are
 * projections of a single source. The store and the state subscription share one
 * CompositeDisposable, which is released in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.dpo.StaffWithFollowDpo
import io.reactivex.disposables.CompositeDisposable
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.recycler.collectAsLiveData
import androidscheduler.SchedulerPair
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StaffSearchViewModel(
    store: StaffSearchStore,
    mySchedulers: SchedulerPair,
    favoriteStore: CommonFavoriteStore,
) : ViewModel() {

    /**
     * Holds both the store and the state subscription so that onCleared ends them together.
     */
    private val disposables = CompositeDisposable()

    private val searchState: MutableLiveData<StaffSearchState> = MutableLiveData()
    private val favoriteState: LiveData<FavoriteState> = collectAsLiveData(favoriteStore)

    /**
     * Emits the messageId only while the favorite state is a MessageIdState and null for any other
     * state, and repeated values are not filtered.
     */
    val favoriteCount: LiveData<Int?> =
        favoriteState.map { (it as? FavoriteState.MessageIdState)?.messageId }

    /**
     * Null unless the favorite state is a LimitErrorState, and equal successive values are emitted
     * only once.
     */
    val favoriteLoaded: LiveData<FavoriteState.LimitErrorState?> =
        favoriteState.map { it as? FavoriteState.LimitErrorState }.distinctUntilChanged()

    /**
     * switchMap drops the mapping built for the previous search state, so a favorite update
     * re-maps only the latest result, and nothing is emitted before searchState gets its first
     * value.
     */
    val staffItems: LiveData<List<StaffWithFollowDpo>> =
        searchState.switchMap { searchState ->
            favoriteState.map { favoriteState ->
                when (searchState) {
                    is StaffSearchState.ErrorState,
                    is StaffSearchState.LoadingState,
                    -> emptyList()
                    is StaffSearchState.ContentState -> {
                        // A null response or a null staffs list gives an empty list. Otherwise
                        // each staff is paired with whether its staffId is a STAFF favorite, so
                        // three staffs with one favorited give three items, one of them flagged.
                        searchState.response?.staffs
                            ?.map { staff ->
                                StaffWithFollowDpo(
                                    staff,
                                    favoriteState.containsCode(
                                        FavoriteType.STAFF,
                                        staff.staffId,
                                    ),
                                )
                            }
                            ?: emptyList()
                    }
                }
            }
        }

    /**
     * True only for LoadingState, and repeats are dropped so observers see only changes.
     */
    private val loading: LiveData<Boolean> =
        searchState.map { it is StaffSearchState.LoadingState }.distinctUntilChanged()

    private val error: LiveData<Throwable?> =
        searchState.map { (it as? StaffSearchState.ErrorState)?.error }.distinctUntilChanged()

    init {
        // Registering the store here means onCleared disposes it together with the state
        // subscription.
        store.addTo(disposables)

        val state = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)

        // Forwards every emitted state to the LiveData until the view model is cleared.
        state.subscribeBy { searchState.setValue(it) }.addTo(disposables)
    }

    override fun onCleared() {
        // Disposing first stops the subscription from pushing further states once the view model
        // is cleared.
        disposables.dispose()
        super.onCleared()
    }

    class StaffSearchViewModelFactory(
        private val store: StaffSearchStore,
        private val mySchedulers: SchedulerPair,
        private val favoriteStore: CommonFavoriteStore,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a StaffSearchViewModel from the three injected
         * dependencies, so the unchecked cast holds only when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StaffSearchViewModel(store, mySchedulers, favoriteStore) as T
        }
    }
}

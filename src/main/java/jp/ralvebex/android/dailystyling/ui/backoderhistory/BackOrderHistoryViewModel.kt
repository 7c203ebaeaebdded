/*
 * Turns the back-order history store's state stream into LiveData for a paged list screen. Rx
 * subscriptions made in init and disposed in onCleared copy each history and master state into
 * private MutableLiveData. Every public flag, error and item list is mapped from the history
 * state. loadPage reads the current state to pick a page and asks the action creator to load it
 * only when canLoadMore allows.
 */
package jp.ralvebex.android.dailystyling.ui.backoderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.map
import app.master.MasterState
import app.recycler.OneShot
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.ui.master.MasterActionCreator
import jp.ralvebex.android.dailystyling.ui.master.MasterStore
import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryDpo

class BackOrderHistoryViewModel(
    private val backOrderHistoryActionCreator: BackOrderHistoryActionCreator,
    masterActionCreator: MasterActionCreator,
    backOrderHistoryStore: BackOrderHistoryStore,
    masterStore: MasterStore,
    mySchedulers: SchedulerPair
) : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Gathers both stores and both action creators as DefaultLifecycleObserver values in one
     * array.
     */
    val stores: Array<DefaultLifecycleObserver> = arrayOf(
        backOrderHistoryStore,
        masterStore,
        backOrderHistoryActionCreator,
        masterActionCreator
    )

    private val backOrderHistoryState = MutableLiveData<BackOrderHistoriesState>()
    private val masterState = MutableLiveData<MasterState>()

    val loading: LiveData<Boolean> = backOrderHistoryState.map {
        it is BackOrderHistoriesState.Empty
    }
    /**
     * HistoriesLoading is split by page: page 1 sets this flag and any later page sets
     * nextPageLoading, so loading page 2 leaves this false.
     */
    val initialLoading: LiveData<Boolean> = backOrderHistoryState.map {
        it is BackOrderHistoriesState.HistoriesLoading && it.page == 1L
    }
    val nextPageLoading: LiveData<Boolean> = backOrderHistoryState.map {
        it is BackOrderHistoriesState.HistoriesLoading && it.page > 1L
    }.distinctUntilChanged()

    /**
     * Yields the error only for a page 1 failure; every other state, including a page 2 error,
     * maps to null.
     */
    val initialError: LiveData<Throwable?> = backOrderHistoryState.map {
        (it as? BackOrderHistoriesState.HistoriesError)?.let { error ->
            if (error.page == 1L) {
                return@map error.error
            }
        }
        null
    }

    /**
     * Later-page failures are wrapped in a OneShot, while page 1 failures and all non-error states
     * give null.
     */
    val nextPageError: LiveData<OneShot?> = backOrderHistoryState.map {
        (it as? BackOrderHistoriesState.HistoriesError)?.let { error ->
            if (error.page > 1L) {
                return@map OneShot(error.error)
            }
        }
        null
    }

    /**
     * Rows are rebuilt only when history state changes; a master update alone does not recompute
     * them, and with no master yet the brand list is empty.
     */
    val items = backOrderHistoryState.map {
        val brands = masterState.value?.master?.brands ?: emptyList()
        it.backOrders.map { dpo ->
            TryOnHistoryDpo.fromTryOn(dpo, brands, true)
        }
    }.distinctUntilChanged()

    init {
        val input = backOrderHistoryStore.stateObservable.observeOn(mySchedulers.backgroundScheduler)
        input.subscribeBy {
            backOrderHistoryState.value = it
        }.addTo(disposables)

        val masterInput = masterStore.stateObservable.observeOn(mySchedulers.backgroundScheduler)
        masterInput.subscribeBy {
            masterState.value = it
        }.addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun loadPage(page: Long? = null) {
        // With no argument, the page held in the current state is requested again, or page 1 when
        // there is no state; a state at page 3 makes loadPage() ask for page 3.
        val pageNumber = page ?: (backOrderHistoryState.value?.page ?: 1)
        if (canLoadMore(pageNumber)) {
            backOrderHistoryActionCreator.loadAvatars(pageNumber)
        }
    }

    private fun canLoadMore(page: Long): Boolean {
        val state = backOrderHistoryState.value
        val count = state?.count
        val totalItems = items.value?.size ?: 0
        // Refuses while any page is loading. Otherwise page 1 always passes, and later pages need
        // an unknown count or fewer items than count: count 40 with 20 items passes, 40 items does
        // not.
        return state !is BackOrderHistoriesState.HistoriesLoading &&
            (page == 1L || (count == null || totalItems < count))
    }

    class BackOrderHistoryViewModelFactory(
        private val backOrderHistoryActionCreator: BackOrderHistoryActionCreator,
        private val masterActionCreator: MasterActionCreator,
        private val backOrderHistoryStore: BackOrderHistoryStore,
        private val masterStore: MasterStore,
        private val mySchedulers: SchedulerPair
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so a BackOrderHistoryViewModel is returned for any requested
         * class.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BackOrderHistoryViewModel(
            backOrderHistoryActionCreator,
            masterActionCreator,
            backOrderHistoryStore,
            masterStore,
            mySchedulers
        ) as T
    }
}

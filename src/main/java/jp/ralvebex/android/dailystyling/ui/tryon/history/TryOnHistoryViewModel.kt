/*
 * Backs the try-on reservation history screen. In init, the two store streams feed private
 * LiveData holders. Every public LiveData is then derived from the history state with map. Each
 * event property emits a value only for its matching HistoriesState subtype and null for any
 * other. OneShot wraps all but errorEvent. loadPage and openReservation send requests through the
 * action creator, and the results come back as new store states. Subscriptions live in one
 * CompositeDisposable until onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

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

/**
 * 試着予約履歴画面ViewModel
 */
class TryOnHistoryViewModel(
    private val tryOnHistoryActionCreator: TryOnHistoryActionCreator,
    masterActionCreator: MasterActionCreator,
    tryOnHistoryStore: TryOnHistoryStore,
    masterStore: MasterStore,
    mySchedulers: SchedulerPair,
) : ViewModel() {

    /**
     * Holds both store subscriptions made in init.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * ライフサイクルに紐づけるStore・ActionCreator
     */
    val lifecycleObservers = arrayOf<DefaultLifecycleObserver>(
        tryOnHistoryStore, masterStore, tryOnHistoryActionCreator, masterActionCreator
    )

    /**
     * Latest HistoriesState received. It is the source of every derived LiveData and of the paging
     * checks in canLoadMore.
     */
    private val _tryOnHistoryState = MutableLiveData<HistoriesState>()

    /**
     * Read only when items is recomputed. A change here alone does not produce a new list.
     */
    private val _masterState = MutableLiveData<MasterState>()

    /**
     * 履歴0件確認
     */
    val isEmpty = _tryOnHistoryState.map {
        it is HistoriesState.Empty
    }

    /**
     * 初回ローディング確認
     */
    val isRefreshing = _tryOnHistoryState.map {
        (it is HistoriesState.HistoriesLoading && it.page == 1L) || it is HistoriesState.CancellationLoading
    }

    /**
     * カーソルページングローディング確認
     */
    val isPaging = _tryOnHistoryState.map { it is HistoriesState.HistoriesLoading && it.page > 1 }
        .distinctUntilChanged()

    /**
     * 履歴詳細データ受信
     */
    val detailEvent = _tryOnHistoryState.map {
        (it as? HistoriesState.CancellationSucceeded)?.let { ev -> OneShot(ev.message) }
    }

    /**
     * 履歴取得エラー
     */
    val errorEvent = _tryOnHistoryState.map {
        (it as? HistoriesState.HistoriesError)?.takeIf { t -> t.page == 1L }?.error
    }

    /**
     * 追加データエラー
     */
    val loadMoreEvent = _tryOnHistoryState.map {
        (it as? HistoriesState.HistoriesError)?.takeIf { t -> t.page > 1L }?.let { e -> OneShot(e.error) }
    }

    /**
     * 試着予約キャンセル成功・失敗
     */
    val successEvent = _tryOnHistoryState.map {
        (it as? HistoriesState.CancellationError)?.let { ev -> OneShot(ev.error) }
    }


    /**
     * 履歴リスト
     */
    val items = _tryOnHistoryState.map { state ->
        val brands = _masterState.value?.master?.brands ?: listOf()
        // Uses the brands from the master state current at this history emission, or an empty list
        // if none has arrived yet.
        state.tryons.map { TryOnHistoryDpo.fromTryOn(it, brands) }
    }.distinctUntilChanged()

    init {
        // Each emitted history state replaces _tryOnHistoryState, which re-runs every map above.
        tryOnHistoryStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { _tryOnHistoryState.value = it })
            .addTo(compositeDisposable)
        // Master state is only stored here. Readers pick it up on the next history emission.
        masterStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { _masterState.value = it })
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposing stops store callbacks from writing to LiveData after the ViewModel is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * 試着予約キャンセルした場合は確認画面を開く
     * @param reservationSlipNo 試着会予約伝票番号
     */
    fun openReservation(reservationSlipNo: String) {
        tryOnHistoryActionCreator.loadReservationSlip(reservationSlipNo)
    }

    /**
     * 履歴を読み込む（未指定の場合は現在のページ、なければ1ページ目）
     */
    fun loadPage(page: Long? = null) {
        // With no argument and the state at page 3, page 3 is requested again. If no state exists
        // yet, page 1 is requested.
        val nextPage = page ?: (_tryOnHistoryState.value?.page ?: 1)
        // Example: with 20 items shown, count 45 and nothing loading, refresh runs. With 45 of 45
        // items shown, only page 1 passes.
        if (nextPage.canLoadMore()) tryOnHistoryActionCreator.refresh(nextPage)
    }

    /**
     * ローディング中でなく、1ページ目または未取得分がある場合に読み込み可能
     */
    private fun Long.canLoadMore() =
        _tryOnHistoryState.value?.count.let { count ->
            items.value?.size.let { size ->
                _tryOnHistoryState.value !is HistoriesState.HistoriesLoading
                    && _tryOnHistoryState.value !is HistoriesState.CancellationLoading
                    && (this == 1L || count == null || size ?: 0 < count)
            }
        }

    class Factory(
        private val tryOnHistoryActionCreator: TryOnHistoryActionCreator,
        private val masterActionCreator: MasterActionCreator,
        private val tryOnHistoryStore: TryOnHistoryStore,
        private val masterStore: MasterStore,
        private val mySchedulers: SchedulerPair,
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked. Every request gets a TryOnHistoryViewModel through an
            // unchecked cast.
            return TryOnHistoryViewModel(
                tryOnHistoryActionCreator,
                masterActionCreator,
                tryOnHistoryStore,
                masterStore,
                mySchedulers,
            ) as T
        }
    }
}

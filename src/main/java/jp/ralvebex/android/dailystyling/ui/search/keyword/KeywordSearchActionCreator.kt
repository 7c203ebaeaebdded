/*
 * Loads keyword search data and sends it through the dispatcher as SearchState actions tagged with
 * sourceId. onStart creates a new CompositeDisposable, then starts observing saved keywords and
 * fetching popular words. onStop disposes everything, including any suggestion request still
 * running. searchKeyword dispatches the suggestions it receives, and clearKeyword dispatches a
 * null result.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidscheduler.SchedulerPair
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.history2.KeywordRepository

class KeywordSearchActionCreator(
    private val repository: KeywordRepository,
    private val dotStService: DailyStylingApi,
    val dispatcher: Dispatcher,
    private val mySchedulers: SchedulerPair,
    val sourceId: Int?
) : DefaultLifecycleObserver {

    /**
     * Because this is lateinit, calling searchKeyword before the first onStart throws. After
     * onStop, any request added to the disposed set is disposed at once.
     */
    private lateinit var disposables: CompositeDisposable

    private fun loadData() {
        repository.observeKeywords()
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onNext = {
                dispatcher.dispatch(SearchState.HistoryState(sourceId, it))
            })
            .addTo(disposables)

        // A failed popular-words request dispatches EmptyState rather than surfacing the error.
        dotStService.getPopWords()
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {
                dispatcher.dispatch(SearchState.EmptyState(sourceId))
            }, onSuccess = {
                dispatcher.dispatch(SearchState.KeywordsState(sourceId, it.keywords))
            })
            .addTo(disposables)
    }

    override fun onStart(owner: LifecycleOwner) {
        // A fresh set is made on every start because a disposed CompositeDisposable can't be
        // reused.
        disposables = CompositeDisposable()
        loadData()
    }

    fun clearKeyword() {
        dispatcher.dispatch(SearchState.ResultState(sourceId, null))
    }

    fun searchKeyword(keyword: String) {
        // Each call starts a new request without cancelling earlier ones, so results are
        // dispatched in the order responses arrive, not the order of calls.
        dotStService.getSearchSuggestions(keyword)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(onError = {
                // errors are ignored
            }, onSuccess = {
                dispatcher.dispatch(SearchState.ResultState(sourceId, it.suggestions))
            }).addTo(disposables)
    }

    override fun onStop(owner: LifecycleOwner) {
        disposables.dispose()
    }
}

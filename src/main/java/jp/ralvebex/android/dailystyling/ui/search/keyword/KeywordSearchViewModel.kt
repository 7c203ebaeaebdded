/*
 * Turns search state emitted by a store into LiveData for a keyword search screen, and saves
 * searched keywords. The init block subscribes to the store's state stream and writes each value
 * into one MutableLiveData. historyItems, hasResult and suggestions are each mapped from that
 * single state. searchKeyword saves the word through the repository and then posts a one-shot
 * event carrying it. All subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection.PopularWordsSection
import jp.ralvebex.android.dailystyling.ui.search.keyword.SearchSection.SearchHistorySection
import jp.ralvebex.android.dailystyling.ui.search.keyword.SuggestKeywordSearchRecyclerView.SuggestItem
import jp.ralvebex.android.dailystyling.ui.search.keyword.SuggestKeywordSearchRecyclerView.SuggestItem.Header
import jp.ralvebex.android.dailystyling.ui.search.keyword.SuggestKeywordSearchRecyclerView.SuggestItem.Item
import app.history2.KeywordRepository
import app.model.SearchSuggestion
import androidscheduler.SchedulerPair
import app.recycler.OneShot
import app.recycler.postEvent

class KeywordSearchViewModel(
        private val repository: KeywordRepository,
        store: KeywordSearchStore,
        private val mySchedulers: SchedulerPair
) : ViewModel() {

    /**
     * Holds the store subscription and every save subscription, so onCleared can stop them all at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * This is the single source the three derived LiveData values map from, and it stays empty
     * until the store first emits.
     */
    private val state = MutableLiveData<SearchContent>()
    private val stores = arrayOf(store) // holds a reference to the store

    init {
        //region State
        store.stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribeBy(onNext = { state.value = it })
                .addTo(compositeDisposable)
        //endregion
    }

    /**
     * The list always starts with a Header, followed by one Item per suggested word, each cast to
     * SearchSuggestion; with null suggestWords the list is the header alone.
     */
    val historyItems: LiveData<List<SuggestItem>> = state.map { data ->
        val result = ArrayList<SuggestItem>()
        result.add(Header())
        data.suggestWords?.run {
            map { result.add(Item(it as SearchSuggestion)) }
        }
        result
    }

    /**
     * This is true whenever suggestWords is present, even if that list is empty.
     */
    val hasResult: LiveData<Boolean> = state.map { data -> data.suggestWords != null }

    /**
     * With null suggestWords and non-null histories and keywords, non-empty keywords give popular
     * words followed by history, while empty keywords give history only. Any other state yields an
     * empty list.
     */
    val suggestions: LiveData<List<SearchSection>> = state.map { data ->
        val result = ArrayList<SearchSection>()
        val isEmpty = isEmptyResult(data)

        val isOnlyHistory = isEmpty && data.suggestWords == null
        val isOnlyPopularWords =
                data.suggestWords == null && isEmpty && data.keywords?.isNotEmpty() == true

        if (isOnlyHistory && isOnlyPopularWords) {
            result.add(PopularWordsSection(keywords = data.keywords ?: emptyList()))
            result.add(SearchHistorySection(histories = data.histories ?: emptyList()))
        } else if (isOnlyHistory && !isOnlyPopularWords) {
            result.add(SearchHistorySection(histories = data.histories ?: emptyList()))
        } else if (!isOnlyHistory && isOnlyPopularWords) {
            result.add(PopularWordsSection(keywords = data.keywords ?: emptyList()))
        }

        result
    }

    //region Event
    private val event = MutableLiveData<OneShot>()

    val events: LiveData<OneShot> get() = event

    /**
     * The event is posted only after the save completes, so a failed save posts nothing.
     */
    fun searchKeyword(keyword: String) {
        repository.saveKeyword(keyword)
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribeBy(onComplete = { event.postEvent(keyword) })
                .addTo(compositeDisposable)
    }
    //endregion

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Returns true only when histories and keywords are both non-null, whatever their sizes.
     */
    private fun isEmptyResult(data: SearchContent): Boolean {
        if (data.histories == null) {
            return false
        }
        if (data.keywords != null || data.keywords?.size == 0) {
            return true
        }
        return false
    }

    /**
     * create ignores modelClass and always builds a KeywordSearchViewModel, so the result needs an
     * unchecked cast.
     */
    class ViewModelFactory(
            private val repository: KeywordRepository,
            private val store: KeywordSearchStore,
            private val mySchedulers: SchedulerPair
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return KeywordSearchViewModel(repository, store, mySchedulers) as T
        }
    }
}

/*
 * Exposes the topics tab to the UI as LiveData derived from two stores, the topics store and the
 * favorite store. The row list is rebuilt by constructing a new StyleTopicsTabContent whenever
 * either source emits, while smaller streams pick out a refresh flag, favorite messages, favorite
 * limit errors and a pending genre selection. The genre filtering in shownTopics matches the chips
 * built by StyleTopicsTabContent, so positions from the selector resolve to the same genre here.
 * Click beacons are sent in the view model scope and failures are only logged.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics

import account.AccountSession
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.di2.ApiSingles
import app.ext.Logger
import app.master2.MasterRepository
import app.model.Genre
import app.recycler.collectAsLiveData
import app.recycler.joinWithComma
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class StyleTopicsViewModel(
        styleTopicsStore: StyleTopicsStore,
        favoriteStore: CommonFavoriteStoreHilt,
        masterRepository: MasterRepository,
        private val accountRepository: AccountSession,
        private val clickBeaconService: ApiSingles
) : ViewModel() {

    /**
     * Recomputed on every read from the account's staff ids, joined with commas.
     */
    val accountId: String
        get() = accountRepository.staffIds.joinWithComma()

    private val logger = Logger("StyleTopicsViewModel")

    private val topics: List<Genre> = masterRepository.master.genres

    /**
     * Holds null until the store first emits; getTitle and selectedTopic fall back for that case.
     */
    private val state = collectAsLiveData(styleTopicsStore)
    private val favoriteState = collectAsLiveData(favoriteStore)

    /**
     * Emits the message id only while the favorite state is a MessageIdState and null otherwise;
     * equal consecutive values are suppressed.
     */
    private val favoriteId =
            favoriteState.map {
                (it as? FavoriteState.MessageIdState)?.messageId
            }.distinctUntilChanged()

    /**
     * Emits the state only when it is a LimitErrorState, otherwise null, with duplicates
     * suppressed.
     */
    private val favoriteItem =
        favoriteState.map {
            (it as? FavoriteState.LimitErrorState)
        }.distinctUntilChanged()

    fun getFavoriteLiveData() = favoriteItem

    /**
     * The latest state's followed staff ids, or an empty string before any state arrives.
     */
    fun getTitle() =
        state.value?.followStaffIds ?: ""

    fun getFavoriteIdLiveData() = favoriteId


    /**
     * The genres the selector shows: those with a board in the given state, in the genres' order.
     * While no boards are held (before the first state, or in an error state), all genres.
     */
    private fun shownTopics(topicsState: TopicsState?): List<Genre> =
            topicsState?.responses?.staffsBoardResponse?.staffBoards?.map { it.genreCode }
                    ?.let { codes -> topics.filter { it.code in codes } } ?: topics

    /**
     * The position indexes the genres the selector shows. Position 0 is used before any state
     * arrives. This gives null when genres are empty or the position is out of range.
     */
    val selectedTopic: Genre?
        get() = shownTopics(state.value).getOrNull(state.value?.selectedGenrePosition ?: 0)

    /**
     * Emits a genre code only for a StandardState carrying an OnSelect event. The position is
     * resolved against the same filtered genres the selector shows: genres [A, B, C] with boards
     * for C and A show [A, C], so position 1 gives C.
     */
    private val topicTitle =
            state.map { topicsState ->
                (topicsState as? TopicsState.StandardState)
                        ?.selectedGenreEvent
                        ?.let { it as? TopicsState.SelectEvent.OnSelect }
                        ?.let {
                            shownTopics(topicsState).getOrNull(it.position)?.code
                        }
            }.distinctUntilChanged()

    fun getTopicTitleLiveData(): LiveData<String?> = topicTitle

    /**
     * Re-subscribing to state on each favorite change rebuilds the rows for a new favorite state
     * or a new topics state. A null topics state would throw at the !! below.
     */
    private val favoriteResult = favoriteState.switchMap { favoriteStateValue ->
        state.map { topicsState ->
            StyleTopicsTabContent(
                    topicsState!!,
                    favoriteStateValue,
                    topics,
                    masterRepository
            ).getItems()
        }
    }

    fun getFavoriteResultLiveData() = favoriteResult


    /**
     * True only for a refreshing LoadingState; an initial load gives false because getItems shows
     * a loading row instead.
     */
    private val loading = state.map {
        (it as? TopicsState.LoadingState)?.isRefresh ?: false
    }

    fun getLoadingLiveData(): LiveData<Boolean> = loading

    fun sendClickBeacon(url: String) {
        viewModelScope.launch {
            try {
                // Suspends until the beacon request completes; its result is discarded.
                clickBeaconService.fetchSingle(url).await()
            } catch (t: Throwable) {
                // Failures never reach the caller; they are printed at error level only when the
                // logger's minimum level allows it.
                if (Log.ERROR >= Logger.minLevel) {
                    Logger.printer.log(Log.ERROR, logger.tag, "error", t)
                }
            }
        }
    }
}

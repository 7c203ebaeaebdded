/*
 * Turns the favorite styling-summaries store state into LiveData for a screen. The store's state
 * is split into separate streams for refreshing, empty, error, paging key and list items, and the
 * favorite store's state feeds favoriteCount. Each stream drops repeated values with
 * distinctUntilChanged. The items stream builds the recycler rows from the current situation, and
 * Factory builds the view model from both stores.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView.StylingSummaryItem
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries.FavoriteStylingSummariesState.Situation
import app.recycler.collectAsLiveData
import app.model.StylingSummary
import app.styling.toStylingSummary

class FavoriteStylingSummariesViewModel(
    store: FavoriteStylingSummariesStore,
    favoriteStore: CommonFavoriteStore
) : ViewModel() {

    private val state = collectAsLiveData(store)

    private val favoriteState = collectAsLiveData(favoriteStore)

    val refreshing = state
        .map { it.situation is Situation.Refreshing }
        .distinctUntilChanged()

    val empty = state
        .map { it.situation is Situation.Empty }
        .distinctUntilChanged()

    // Reads the situation but always yields no throwable
    val error = state
        .map<FavoriteStylingSummariesState, Throwable?> {
            it.situation
            null
        }
        .distinctUntilChanged()

    val exclusiveStartKey = state
        .map { it.exclusiveStartKey }
        .distinctUntilChanged()

    /**
     * Emits the messageId only when the favorite state is a MessageIdState, and null for any other
     * favorite state.
     */
    val favoriteCount = favoriteState
        .map { (it as? FavoriteState.MessageIdState)?.messageId }
        .distinctUntilChanged()

    /**
     * Content gives one row per summary, plus a Loading row when a next-page key exists. Empty
     * shows a message row only when no summaries are stored, and otherwise still shows them.
     * Refreshing falls to else and emits null.
     */
    val items = state.map { state ->
        when (state.situation) {
            is Situation.Loading -> listOf(StylingSummaryItem.Loading())
            is Situation.Error -> listOf(StylingSummaryItem.Error(throwable = state.situation.throwable))
            is Situation.Content -> {
                val items = state.stylingSummaries.toItems().toMutableList()
                if (state.exclusiveStartKey != null) items.add(StylingSummaryItem.Loading())
                items
            }
            is Situation.Empty -> if (state.stylingSummaries.isEmpty()) {
                listOf(StylingSummaryItem.Empty(R.string.favorite_list_message_no_styling_summary))
            } else {
                state.stylingSummaries.toItems()
            }
            else -> null
        }
    }.distinctUntilChanged()

    /**
     * A null receiver yields an empty list, and each summary is marked as favorite with its
     * profile visible.
     */
    private fun List<StylingSummary>?.toItems(): List<StylingSummaryItem> = this
        ?.map { StylingSummaryItem.Loaded(it.toStylingSummary(isFavorite = true, isProfileVisible = true)) }
        .orEmpty()

    class Factory(
        private val store: FavoriteStylingSummariesStore,
        private val favoriteStore: CommonFavoriteStore
    ) : ViewModelProvider.NewInstanceFactory() {

        // Ignores modelClass and always returns this view model, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FavoriteStylingSummariesViewModel(store, favoriteStore) as T
    }
}

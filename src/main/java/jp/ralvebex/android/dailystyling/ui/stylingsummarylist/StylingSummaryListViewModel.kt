/*
 * Turns the styling summary list store and the favorite store into LiveData for the list screen.
 * pagingState gives the current page and whether another page exists. items merges the list state
 * with the favorite state into recycler rows, so the rows are rebuilt when either one changes.
 * messageId passes on favorite messages. The factory builds the view model from a store pair and
 * the application.
 */
package jp.ralvebex.android.dailystyling.ui.stylingsummarylist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import favorite.FavoriteType
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StylingSummaryRecyclerView
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.recycler.collectAsLiveData
import app.model.StylingSummary
import app.styling.toStylingSummary

class StylingSummaryListViewModel(stylingSummaryListStore: StylingSummaryListStore,
                                  commonFavoriteStore: CommonFavoriteStore,
                                  private val context: Application
) : ViewModel() {

    /**
     * Both LiveData are only read through the derived values below.
     */
    private val state = collectAsLiveData(this, stylingSummaryListStore)

    private val favoriteState = collectAsLiveData(this, commonFavoriteStore)

    /**
     * Emits the pair (current page, has next page).
     */
    val pagingState = state.map {
        val page = it.currentPage
        // 1ページ20件として次ページの有無を判定
        val hasNext = kotlin.math.ceil(it.count.toDouble() / 20).toInt() > page
        page to hasNext
    }

    /**
     * switchMap re-maps the favorite LiveData for each new list state, so the rows follow the
     * latest state of both stores. Standard and Loading need a non-null favorite state because of
     * the !!, while Error does not read it.
     */
    val items = state.switchMap { state ->
        favoriteState.map { favoriteState ->
            when (state) {
                is StylingSummaryListState.Standard -> buildItems(
                        stylingSummaries = state.stylingSummaries,
                        favoriteState = favoriteState!!,
                        count = state.count
                )
                is StylingSummaryListState.Loading -> listOf(
                        buildItems(
                                stylingSummaries = state.stylingSummaries,
                                favoriteState = favoriteState!!,
                                count = state.count
                        ),
                        listOf(StylingSummaryRecyclerView.StylingSummaryItem.Loading())
                ).flatten()
                is StylingSummaryListState.Error -> listOf(
                        StylingSummaryRecyclerView.StylingSummaryItem.Error(throwable = state.error)
                )
            }
        }
    }

    /**
     * Null for any favorite state that is not a message. distinctUntilChanged drops a repeat of
     * the same id in a row.
     */
    val messageId = favoriteState.map { (it as? FavoriteState.MessageIdState)?.messageId }
            .distinctUntilChanged()

    private fun buildItems(
            stylingSummaries: List<StylingSummary>?,
            favoriteState: FavoriteState,
            count: Long
    ): List<StylingSummaryRecyclerView.StylingSummaryItem> {
        // No rows at all before the first load. In Loading this leaves only the loading footer.
        if (stylingSummaries == null) return listOf()
        // An empty result gives one Empty row whose text puts the screen title into the common
        // empty message.
        if (stylingSummaries.isEmpty()) return listOf(
                StylingSummaryRecyclerView.StylingSummaryItem.Empty(context.getString(
                        R.string.com_message_empty,
                        context.getString(R.string.styling_summaries_title)
                ))
        )
        // A count header comes first and then one Loaded row per summary. For example, 3 summaries
        // with a count of 45 give 4 rows: a header showing 45, then the 3 summaries.
        return listOf(
                listOf(StylingSummaryRecyclerView.StylingSummaryItem.CountHeader(count.toInt())),
                stylingSummaries.map {
                    // Each row is marked favorite when the favorite state holds its id under
                    // STYLING_SUMMARIES. The profile is always shown.
                    val itemForStylingSummary = it.toStylingSummary(
                            isFavorite = favoriteState.containsCode(FavoriteType.STYLING_SUMMARIES, it.id),
                            isProfileVisible = true
                    )
                    StylingSummaryRecyclerView.StylingSummaryItem.Loaded(stylingSummaryDpo = itemForStylingSummary)
                }).flatten()
    }

    class ViewModelFactory(
            private val stylingSummaryListStore: StylingSummaryListStore,
            private val commonFavoriteStore: CommonFavoriteStore,
            private val context: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not read. The factory always builds this view model from the three
         * captured dependencies and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StylingSummaryListViewModel(stylingSummaryListStore, commonFavoriteStore, context) as T
        }
    }
}

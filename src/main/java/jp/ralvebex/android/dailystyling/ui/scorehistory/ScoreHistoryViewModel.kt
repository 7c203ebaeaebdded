/*
 * Turns the score history store's state into two LiveData streams for a screen: a paging value
 * holding the current page and whether more histories remain, and a flat list of list items. The
 * store is collected once and deduplicated, and both streams derive from that one source, each
 * deduplicated again so observers see only real changes. The item list joins an optional account
 * score section with a content section rebuilt from every new state.
 */
package jp.ralvebex.android.dailystyling.ui.scorehistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import account.AccountSession
import app.listitem.BackgroundPrimaryProviderA
import app.listitem.BackgroundPrimaryProviderB
import app.listitem.BaseListItem
import app.listitem.EmptyListItem
import app.listitem.ErrorListItem
import app.listitem.LargeHeaderListItem
import app.listitem.ListBuilder
import app.listitem.LoadingListItem
import app.listitem.ScoreHistoryListItem
import app.listitem.ScoreInfoListItem
import app.listitem.SpaceListItem
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.scorehistory.flux.ScoreHistoryState
import jp.ralvebex.android.dailystyling.ui.scorehistory.flux.ScoreHistoryStore

class ScoreHistoryViewModel(
    store: ScoreHistoryStore,
    accountRepository: AccountSession,
) : ViewModel() {
    private val state = collectAsLiveData(store).distinctUntilChanged()

    val pagingValue = state.map(PagingValueMapper::toPagingValue).distinctUntilChanged()

    /**
     * The account section is read each time a state is mapped, and listOfNotNull drops it when
     * getAccount returned null, leaving only the content section.
     */
    val items = state.map { state ->
        listOfNotNull(
            accountRequest,
            buildContentSection(state)
        ).flatMap { builder -> builder.items }
    }.distinctUntilChanged()

    /**
     * Built once at construction, so account score changes made later do not appear here; a null
     * purchaseScore or actionScore is shown as 0.
     */
    private val accountRequest = accountRepository.getAccount()?.let { account ->
        ListBuilder(BackgroundPrimaryProviderB.INSTANCE) {
            addItem(
                ScoreInfoListItem(
                    purchaseScore = account.purchaseScore ?: 0,
                    actionScore = account.actionScore ?: 0,
                )
            )
        }
    }

    /**
     * Always starts with the header, then takes exactly one branch: an error wins over everything,
     * a count of exactly zero shows the empty message, and anything else, including a null count,
     * lists the loaded histories.
     */
    private fun buildContentSection(state: ScoreHistoryState): ListBuilder {
        return ListBuilder(BackgroundPrimaryProviderA.INSTANCE) {
            addItem(
                LargeHeaderListItem(
                    R.string.action_score_history_header,
                    R.color.background_contents_primary
                )
            )

            if (state.error != null) {
                addItem(SpaceListItem(R.color.background_contents_primary, height = 77))
                addItem(ErrorListItem(state.error, R.color.background_contents_primary))
            } else if (state.scoreHistoriesCount == 0L) {
                addItem(SpaceListItem(R.color.background_contents_primary, height = 77))
                addItem(EmptyListItem(R.string.score_history_empty, R.color.background_contents_primary))
            } else {
                // Each history becomes two items, its row followed by a 10-high spacer, so 3
                // loaded histories give 6 items.
                addItems(state.scoreHistories
                    .flatMap { history ->
                        listOf<BaseListItem>(
                            ScoreHistoryListItem(
                                score = history.score,
                                date = history.addedAt,
                                acquisitionScoreAction = history.actionName
                            ),
                            SpaceListItem(R.color.background_contents_primary, height = 10)
                        )
                    }
                )
                // The loading indicator is added only below listed histories, so it never shows
                // while an error or a zero count is displayed.
                if (state.loading) {
                    addItem(LoadingListItem())
                }
            }
        }
    }

    /**
     * Derived from the state by PagingValueMapper.
     */
    data class PagingValue(
        val page: Long,
        val hasNext: Boolean
    )

    private object PagingValueMapper {
        /**
         * With count 50, page 2 and 40 loaded histories, 50 > 40 gives hasNext true. A null count
         * always gives false.
         */
        fun toPagingValue(state: ScoreHistoryState): PagingValue {
            return PagingValue(
                page = state.page,
                // more pages exist while the total count exceeds the histories loaded so far
                hasNext = state.scoreHistoriesCount != null &&
                    state.scoreHistoriesCount > state.scoreHistories.size
            )
        }
    }
}

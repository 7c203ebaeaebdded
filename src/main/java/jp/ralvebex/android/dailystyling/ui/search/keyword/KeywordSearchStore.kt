/*
 * Keeps the keyword search screen's SearchContent and updates it from four dispatcher action
 * types. Each handler starts from the current state. Only when the action's tag equals extraTag
 * does it build a new Standard that replaces one part and carries the others forward; otherwise it
 * calls updateState with the unchanged state. Every registration is added to the store's
 * disposables.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class KeywordSearchStore(dispatcher: Dispatcher, extraTag: Int?) :
    AbstractStore<SearchContent>(dispatcher, SearchContent.empty(), extraTag) {
    init {
        // Each handler only applies actions addressed to this store's tag
        dispatcher.register(SearchState.KeywordsState::class) {
            // Holding the lock from reading state through updateState keeps two actions handled
            // together from losing each other's change.
            synchronized(this) {
                var next = state
                if (it.tag == extraTag) {
                    // suggestWords is not passed here, so it falls back to Standard's default. A
                    // ResultState followed by a KeywordsState therefore drops the earlier
                    // suggestions.
                    next = SearchContent.Standard(
                        keywords = (it as SearchState.KeywordsState).keywords,
                        histories = state.histories
                    )
                }
                updateState(next)
            }
        }.addTo(disposables)
        dispatcher.register(SearchState.HistoryState::class) {
            synchronized(this) {
                var next = state
                if (it.tag == extraTag) {
                    next = SearchContent.Standard(
                        keywords = state.keywords,
                        histories = (it as SearchState.HistoryState).histories
                    )
                }
                updateState(next)
            }
        }.addTo(disposables)
        dispatcher.register(SearchState.EmptyState::class) {
            synchronized(this) {
                var next = state
                if (it.tag == extraTag) {
                    // Clears the keywords but keeps the histories.
                    next = SearchContent.Standard(
                        keywords = listOf(),
                        histories = state.histories
                    )
                }
                updateState(next)
            }
        }.addTo(disposables)
        dispatcher.register(SearchState.ResultState::class) {
            synchronized(this) {
                var next = state
                if (it.tag == extraTag) {
                    // This is the only handler that sets suggestWords. It leaves keywords and
                    // histories as they are.
                    next = SearchContent.Standard(
                        keywords = state.keywords,
                        histories = state.histories,
                        suggestWords = (it as SearchState.ResultState).items
                    )
                }
                updateState(next)
            }
        }.addTo(disposables)
    }
}

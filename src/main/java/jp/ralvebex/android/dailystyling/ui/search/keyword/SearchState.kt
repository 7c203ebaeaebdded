/*
 * Search results sent as flux actions. Each variant carries a nullable id, and tag forwards that
 * id unchanged. ResultState alone may carry a null list, separate from EmptyState.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

import flux.Action

sealed class SearchState : Action {
    /** The stores match the sender's id by the name tag. */
    override val tag: Int? get() = id

    class HistoryState(
        override val id: Int?,
        val histories: List<Any>
    ) : SearchState()

    class KeywordsState(
        override val id: Int?,
        val keywords: List<Any>
    ) : SearchState()

    class EmptyState(override val id: Int?) : SearchState()

    class ResultState(
        override val id: Int?,
        val items: List<Any>?
    ) : SearchState()
}

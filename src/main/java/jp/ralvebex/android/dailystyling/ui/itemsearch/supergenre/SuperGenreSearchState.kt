/*
 * Models the super-genre search screen as one of three states: standard, loading or error. Each
 * state carries the last items response and query, both nullable, so they stay readable whichever
 * state is active.
 */
package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import app.model.ItemsResponse
import app.search2.SuperGenreItemsConditionsQuery

sealed class SuperGenreSearchState {

    abstract val itemsResponse: ItemsResponse?

    abstract val query: SuperGenreItemsConditionsQuery?

    data class StandardState(
        override val itemsResponse: ItemsResponse?,
        override val query: SuperGenreItemsConditionsQuery?,
    ) : SuperGenreSearchState()

    data class LoadingState(
        override val itemsResponse: ItemsResponse?,
        override val query: SuperGenreItemsConditionsQuery?,
    ) : SuperGenreSearchState()

    /**
     * The error is held alongside the same two fields, so a failure does not drop the response and
     * query.
     */
    data class ErrorState(
        val error: Throwable,
        override val itemsResponse: ItemsResponse?,
        override val query: SuperGenreItemsConditionsQuery?,
    ) : SuperGenreSearchState()

    companion object {
        // Both fields are null here, giving a standard state with no results and no query.
        fun empty(): SuperGenreSearchState = StandardState(itemsResponse = null, query = null)
    }
}

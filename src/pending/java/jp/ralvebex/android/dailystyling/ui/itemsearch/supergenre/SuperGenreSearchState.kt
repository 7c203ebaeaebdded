package jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre

import app.model.ItemsResponse
import app.search2.SuperGenreItemsConditionsQuery

/**
 * Loading and Error keep the last itemsResponse and query, so earlier results remain while
 * reloading or after a failure.
 */
internal sealed class SuperGenreSearchState {

    abstract val itemsResponse: ItemsResponse?

    abstract val query: SuperGenreItemsConditionsQuery?

    data class Standard(
        override val itemsResponse: ItemsResponse?,
        override val query: SuperGenreItemsConditionsQuery?,
    ) : SuperGenreSearchState()

    data class Loading(
        override val itemsResponse: ItemsResponse?,
        override val query: SuperGenreItemsConditionsQuery?,
    ) : SuperGenreSearchState()

    data class Error(
        val error: Throwable,
        override val itemsResponse: ItemsResponse?,
        override val query: SuperGenreItemsConditionsQuery?,
    ) : SuperGenreSearchState()

    companion object {
        // Initial state, with nothing loaded and no query yet.
        fun empty(): SuperGenreSearchState = Standard(itemsResponse = null, query = null)
    }
}

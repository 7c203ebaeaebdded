/*
 * Immutable state for a favorite styling-summary list: which situation the screen is in, the
 * summaries shown, and the key for fetching the next page.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries

import app.model.StylingSummary

data class FavoriteStylingSummariesState(
    val situation: Situation,
    val stylingSummaries: List<StylingSummary>,
    val exclusiveStartKey: String? // ページングの判定用
) {

    companion object {

        /**
         * Starts as Content with no summaries and a null key, so the list shows no trailing
         * loading row.
         */
        fun initialState() = FavoriteStylingSummariesState(
            situation = Situation.Content,
            stylingSummaries = listOf(),
            exclusiveStartKey = null
        )
    }

    sealed class Situation {

        object Loading : Situation()
        object Refreshing : Situation()
        object Content : Situation()
        object Empty : Situation()
        data class Error(val throwable: Throwable) : Situation()
    }
}

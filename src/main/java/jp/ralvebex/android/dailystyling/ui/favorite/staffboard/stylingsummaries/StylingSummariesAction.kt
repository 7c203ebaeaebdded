/*
 * Defines the actions the loader sends and the store handles. Each carries the viewId the store
 * filters on, and LoadingComplete also carries the fetched page.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries

import flux.Action
import app.model.FavoriteStylingSummariesResponse

sealed class StylingSummariesAction : Action {
    /**
     * isRefresh tells the store to replace its list with this page instead of appending it.
     */
    data class LoadingComplete(
            override val viewId: Int,
            val isRefresh: Boolean,
            val response: FavoriteStylingSummariesResponse
    ) : StylingSummariesAction()

    data class LoadingFailed(override val viewId: Int, val throwable: Throwable) : StylingSummariesAction()
    data class ClearError(override val viewId: Int) : StylingSummariesAction()
    data class Loading(override val viewId: Int) : StylingSummariesAction()
    data class Refreshing(override val viewId: Int) : StylingSummariesAction()
    data class NotLoggedIn(override val viewId: Int) : StylingSummariesAction()
}

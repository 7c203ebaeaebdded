/*
 * Lists the actions the favorite-style store reacts to. Loading appends a page, refreshing
 * replaces the list, and each has a started, complete and failed step.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import flux.Action

sealed class StyleAction : Action {
    object Reset : StyleAction()

    object LoadingStarted : StyleAction()

    data class LoadingComplete(
        val exclusiveStartKey: String?,
        val currentPage: Int,
        val styleDpoList: List<FavoriteStyleDpo.StyleDpo>
    ) : StyleAction()

    /**
     * The throwable is turned into error text by the store, not here.
     */
    data class LoadingFailed(val throwable: Throwable) : StyleAction()

    object RefreshingStarted : StyleAction()

    data class RefreshingComplete(
        val exclusiveStartKey: String?,
        val styleDpoList: List<FavoriteStyleDpo.StyleDpo>
    ) : StyleAction()

    data class RefreshingFailed(val throwable: Throwable) : StyleAction()

    abstract class ResultAction : StyleAction()
}

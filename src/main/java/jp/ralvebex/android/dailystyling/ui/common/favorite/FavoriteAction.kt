/*
 * Defines the favorite actions, each with the nullable viewId required by Action; the start,
 * complete and error variants also carry the FavoriteParams involved, and the rest carry only the
 * viewId.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite

import flux.Action

sealed class FavoriteAction : Action {

    data class FavoriteStartAction(
        override val viewId: Int?,
        val params: FavoriteParams
    ) : FavoriteAction()

    data class FavoriteCompleteAction(
        override val viewId: Int?,
        val params: FavoriteParams,
    ) : FavoriteAction()

    /**
     * The failed request's params travel together with its Throwable.
     */
    data class FavoriteErrorAction(
        override val viewId: Int?,
        val params: FavoriteParams,
        val error: Throwable
    ) : FavoriteAction()

    data class NotLoggedInErrorAction(
        override val viewId: Int?
    ) : FavoriteAction()

    data class FavoriteSyncSavedFavoriteAction(
        override val viewId: Int?
    ) : FavoriteAction()

    data class FavoriteClearAction(
        override val viewId: Int?
    ) : FavoriteAction()
}

/*
 * Defines the actions dispatched while favoriting a staff styling, each tagged with a nullable
 * source. Start and complete carry the favorite state after the change, while error carries the
 * state before the request and the Throwable. Clear and not-logged-in carry only the source.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import flux.Action

sealed class FavoriteStaffStylingAction : Action {
    data class FavoriteStaffStylingStartAction(val source: Any?, val afterFavoriteState: Boolean, val stylingId: String) : FavoriteStaffStylingAction()
    data class FavoriteStaffStylingCompleteAction(val source: Any?, val afterFavoriteState: Boolean, val stylingId: String) : FavoriteStaffStylingAction()
    /**
     * Unlike start and complete, this carries the favorite state from before the request.
     */
    data class FavoriteStaffStylingErrorAction(val source: Any?, val beforeFavoriteState: Boolean, val stylingId: String, val error: Throwable) : FavoriteStaffStylingAction()
    data class FavoriteStaffStylingClearAction(val source: Any?) : FavoriteStaffStylingAction()
    data class FavoriteStaffStylingNotLoggedInAction(val source: Any?) : FavoriteStaffStylingAction()
}

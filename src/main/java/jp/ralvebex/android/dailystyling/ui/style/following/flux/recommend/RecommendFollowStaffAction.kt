/*
 * Defines the sealed set of actions for the recommended staff follow list: refresh and loading
 * markers, a finished load that carries the StaffsResponse, a follow toggle that pairs a Staff
 * with an isFavorite flag, and an error that carries its Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend

import flux.Action
import app.model.Staff
import app.model.StaffsResponse

sealed class RecommendFollowStaffAction : Action {
    object RefreshAction : RecommendFollowStaffAction()
    data class LoadingCompleteRecommendFollowStaff(val staffsResponse: StaffsResponse) : RecommendFollowStaffAction()
    data class FavoriteRecommendFollowStaff(val staff: Staff,
                                            val isFavorite: Boolean) : RecommendFollowStaffAction()
    object LoadingAction : RecommendFollowStaffAction()
    data class ErrorRecommendFollowStaff(val error: Throwable) : RecommendFollowStaffAction()
}

package jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend

import flux.Action
import app.model.Staff
import app.model.StaffsResponse

/**
 * Actions handled by RecommendFollowStaffsStore, each causing at most one situation change.
 */
sealed class RecommendDrareMexAction : Action {
    object RefreshAction : RecommendDrareMexAction()
    data class LoadingCompleteRecommendDrareMex(val staffsResponse: StaffsResponse) : RecommendDrareMexAction()
    data class FavoriteRecommendDrareMex(val staff: Staff,
                                            val isFavorite: Boolean) : RecommendDrareMexAction()
    /**
     * This marks nothing as loading. It only takes Follow back to Standard.
     */
    object LoadingAction : RecommendDrareMexAction()
    data class ErrorRecommendDrareMex(val error: Throwable) : RecommendDrareMexAction()
}

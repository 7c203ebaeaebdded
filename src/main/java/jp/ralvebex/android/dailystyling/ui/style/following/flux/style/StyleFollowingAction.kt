/*
 * Actions for the following-style screen. StyleFollowingStore handles each of them and maps it to
 * one situation. LoadMainSuccessAction carries both responses, so the store reaches Standard in
 * one update.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.style

import app.model.StaffsResponse
import app.model.StaffsReviewMoviesAndStylingsMixResponse
import flux.Action

sealed class StyleFollowingAction : Action {

    data class LoadStartAction(val isRefresh: Boolean) : StyleFollowingAction()

    data class LoadMainSuccessAction(
        val staffsReviewMoviesAndStylingsMixResponse: StaffsReviewMoviesAndStylingsMixResponse,
        val followStaffsResponse: StaffsResponse
    ) : StyleFollowingAction()

    data class LoadErrorAction(val error: Throwable) : StyleFollowingAction()

    object ResetAction : StyleFollowingAction()

    object ShowStandardAction : StyleFollowingAction()

}

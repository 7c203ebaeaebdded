/*
 * Turns recommended-staff events into RecommendFollowStaffAction dispatches and returns nothing,
 * so results reach the UI only through handlers on the dispatcher. loadFollowStaffs is a suspend
 * call and must run inside a coroutine.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend

import app.model.Staff
import app.model.StaffsResponse
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class RecommendFollowStaffsActions(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi
) {

    fun reset() {
        dispatcher.dispatch(RecommendFollowStaffAction.LoadingAction)
    }

    fun onFavoriteClick(staff: Staff, isFavorite: Boolean) {
        dispatcher.dispatch(RecommendFollowStaffAction.FavoriteRecommendFollowStaff(staff, isFavorite))
    }

    suspend fun loadFollowStaffs() {
        dispatcher.dispatch(RecommendFollowStaffAction.RefreshAction)
        // Calls getStaffs with 1, 100, FOLLOWER sort and favorite true. A network failure, or a
        // reply that is not a StaffsResponse (the cast throws), is caught and dispatched as an
        // error instead of propagating.
        try {
            dispatcher.dispatch(
                RecommendFollowStaffAction.LoadingCompleteRecommendFollowStaff(
                    staffsResponse = dotStService.getStaffs(
                        1L,
                        100L,
                        sort = "FOLLOWER",
                        favorite = true
                    ) as StaffsResponse
                )
            )
        } catch (t: Throwable) {
            dispatcher.dispatch(RecommendFollowStaffAction.ErrorRecommendFollowStaff(t))
        }
    }

}

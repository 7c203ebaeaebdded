/*
 * Holds the staff list state for the screen and updates it from the three FollowStaffAction kinds
 * on the dispatcher. Each handler runs under a lock on the store and passes a new StaffListState
 * to updateState. The subscriptions are added to disposables, which AbstractStore owns.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class FollowStaffStore(dispatcher: Dispatcher) : AbstractStore<StaffListState>(dispatcher, StaffListState.InitialState) {

    init {
        dispatcher.on(FollowStaffAction.Loading::class) {
            synchronized(this) { changeLoadingState(it as FollowStaffAction.Loading) }
        }.addTo(disposables)

        dispatcher.on(FollowStaffAction.Response::class) {
            synchronized(this) { changeResponseState(it as FollowStaffAction.Response) }
        }.addTo(disposables)

        dispatcher.on(FollowStaffAction.Failure::class) {
            synchronized(this) { changeFailureState(it as FollowStaffAction.Failure) }
        }.addTo(disposables)

    }

    private fun changeLoadingState(action: FollowStaffAction.Loading) {
        updateState(StaffListState.LoadingState)
    }

    private fun changeResponseState(action: FollowStaffAction.Response) {
        // Example: an empty staff list with keyword null or "  " returns to InitialState, an empty
        // list with "coat" gives NotMatchState("coat"), and any non-empty list gives StandardState
        // with its keyword.
        when (action.response.staffs.isEmpty()) {
            false -> updateState(StaffListState.StandardState(action.response.staffs, action.keyword))
            true -> if (action.keyword.isNullOrBlank()) {
                updateState(StaffListState.InitialState)
            } else {
                updateState(StaffListState.NotMatchState(action.keyword))
            }
        }
    }

    private fun changeFailureState(action: FollowStaffAction.Failure) {
        return updateState(StaffListState.ErrorState(action.error, action.keyword))
    }


}

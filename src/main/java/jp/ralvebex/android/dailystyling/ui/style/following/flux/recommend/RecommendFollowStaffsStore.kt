/*
 * Holds the recommended-staff state and moves it between situations as actions are dispatched. A
 * refresh resets it to Idle, a completed load gives Standard with the returned staffs, and an
 * error gives Error. A favorite action turns Standard into Follow, carrying the staff, the
 * favorite flag and the list. A LoadingAction turns Follow back into Standard with the same list,
 * so the list survives the round trip. Each handler runs synchronized on the store, so its read of
 * state and its update are not interleaved with another handler's.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxkotlin.addTo
import app.recycler.viewId
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsState.RecommendFollowStaffsSituation

class RecommendFollowStaffsStore(dispatcher: Dispatcher, savedStateHandle: SavedStateHandle) :
    AbstractStore<RecommendFollowStaffsState>(dispatcher, RecommendFollowStaffsState(), savedStateHandle.viewId) {

    init {
        // Each registration is added to disposables, which ties its lifetime to that collection.
        dispatcher.register(RecommendFollowStaffAction.RefreshAction::class) {
            synchronized(this@RecommendFollowStaffsStore) {
                // State is read once, so the copy below is built from a single snapshot.
                val state = state
                it as RecommendFollowStaffAction.RefreshAction
                updateState(state.copy(situation = RecommendFollowStaffsSituation.Idle))
            }
        }.addTo(disposables)

        dispatcher.register(RecommendFollowStaffAction.LoadingCompleteRecommendFollowStaff::class) {
            synchronized(this@RecommendFollowStaffsStore) {
                val state = state
                val action = it as RecommendFollowStaffAction.LoadingCompleteRecommendFollowStaff
                updateState(state.copy(situation = RecommendFollowStaffsSituation.Standard(action.staffsResponse.staffs)))
            }
        }.addTo(disposables)

        // Only a Standard situation can become Follow; in Idle, Follow or Error the action is
        // ignored, and the same state is passed to updateState.
        dispatcher.register(RecommendFollowStaffAction.FavoriteRecommendFollowStaff::class) {
            synchronized(this@RecommendFollowStaffsStore) {
                val state = state
                val action = it as RecommendFollowStaffAction.FavoriteRecommendFollowStaff
                updateState(
                    when (val situation = state.situation) {
                        is RecommendFollowStaffsSituation.Standard -> {
                            state.copy(situation = RecommendFollowStaffsSituation.Follow(action.staff, action.isFavorite, situation.staffs))
                        }
                        else -> state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.register(RecommendFollowStaffAction.LoadingAction::class) {
            synchronized(this@RecommendFollowStaffsStore) {
                val state = state
                it as RecommendFollowStaffAction.LoadingAction
                // For example, Follow(staff, true, [a, b]) becomes Standard([a, b]), while any
                // situation other than Follow stays as it is.
                updateState(
                    when (val situation = state.situation) {
                        is RecommendFollowStaffsSituation.Follow -> {
                            state.copy(situation = RecommendFollowStaffsSituation.Standard(situation.staffs))
                        }
                        else -> state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.register(RecommendFollowStaffAction.ErrorRecommendFollowStaff::class) {
            synchronized(this@RecommendFollowStaffsStore) {
                val state = state
                val action = it as RecommendFollowStaffAction.ErrorRecommendFollowStaff
                // Any staff list held by Standard or Follow is dropped here, so only a later
                // LoadingCompleteRecommendFollowStaff restores one.
                updateState(state.copy(situation = RecommendFollowStaffsSituation.Error(action.error)))
            }
        }.addTo(disposables)
    }
}

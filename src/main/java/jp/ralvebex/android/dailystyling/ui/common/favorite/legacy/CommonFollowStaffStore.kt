/*
 * Holds the follow state for one targetId. It starts as the standard state built from the
 * account's staffIds. Each FollowAction subscription works under the store's lock and changes the
 * state only when the action's viewId equals targetId. Start turns the state into loading,
 * complete adds or removes the staff id, error picks a failed state, and clear returns to the
 * standard state; every transition carries the followed ids forward.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import flux.Dispatcher
import account.AccountSession
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowCompleteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowErrorAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowStaffClearAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowStartAction
import io.reactivex.rxkotlin.addTo

class CommonFollowStaffStore(
    val accountRepository: AccountSession,
    dispatcher: Dispatcher,
    targetId: Int
) : AbstractStore<FollowState>(
        dispatcher = dispatcher,
        initialState = FollowState.createStandardState(accountRepository.staffIds),
        extraTag = targetId
    ) {

    init {
        // An action for another view writes the current state back unchanged.
        dispatcher.subscribe(FollowStartAction::class, {
            synchronized(this) {
                var newState = state
                if (it.viewId == targetId) {
                    val action = it as FollowStartAction
                    // isSetForceFollow is compared with true, so null behaves like false and the
                    // cache is kept.
                    if (action.isSetForceFollow == true) {
                        // 開始時にキャッシュを破棄
                        accountRepository.invalidate()
                    }
                    // ローディング開始
                    newState = FollowState.LoadingState(newState.followStaffIds)
                }
                state = newState
            }
        }).addTo(disposables)
        dispatcher.subscribe(FollowCompleteAction::class, {
            synchronized(this) {
                var newState = state
                if (it.viewId == targetId) {
                    val action = it as FollowCompleteAction
                    // The account is updated before the state, so the account's staff ids and this
                    // store's ids change together.
                    accountRepository.updateStaffId(action.staff.staffId, action.afterFollowState)
                    // 完了
                    newState = if (action.afterFollowState) {
                        // For example, with ids [a] a follow of b gives a
                        // RegistrationSucceededState of [a, b], and an unfollow of a gives a
                        // DeletionSucceededState of [].
                        FollowState.RegistrationSucceededState(newState.followStaffIds.plus(action.staff.staffId))
                    } else {
                        FollowState.DeletionSucceededState(newState.followStaffIds.minus(action.staff.staffId))
                    }
                }
                state = newState
            }
        }).addTo(disposables)
        dispatcher.subscribe(FollowErrorAction::class, {
            synchronized(this) {
                var newState = state
                if (it.viewId == targetId) {
                    val action = it as FollowErrorAction
                    // エラー
                    newState = if (action.beforeFollowState) {
                        FollowState.DeletionFailedState(newState.followStaffIds)
                    } else {
                        FollowState.RegistrationFailedState(newState.followStaffIds)
                    }
                }
                state = newState
            }
        }).addTo(disposables)
        dispatcher.subscribe(FollowStaffClearAction::class, {
            synchronized(this) {
                var newState = state
                if (it.viewId == targetId) {
                    it as FollowStaffClearAction
                    // ClearAction後の状態は標準状態
                    newState = FollowState.StandardState(newState.followStaffIds)
                }
                state = newState
            }
        }).addTo(disposables)
    }
}

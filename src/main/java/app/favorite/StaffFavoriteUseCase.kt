/*
 * Switches a staff member's favorite state through the API and reports progress as a stream of
 * FollowAction values. toggleFavorite emits a start action when subscribed, then merges in the
 * single result of either the add request or the remove request. Each request calls the result
 * callback on success and maps completion to a completed action. Any error is mapped to an error
 * action instead of failing the stream, so a subscriber normally sees two emissions: the start
 * action, then the outcome.
 */
package app.favorite

import app.di.ResultCallback
import app.model.Staff
import io.reactivex.Observable
import io.reactivex.Single
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowCompleteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowCountMaxErrorAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowErrorAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction.FollowStartAction

/**
 * いいねを切り替える
 */
class StaffFavoriteUseCase(
    private val dotStService: DailyStylingApi,
    private val topicTracker: ResultCallback
) {
    /**
     * スタッフいいねを切り替える
     * まず[FollowStartAction]を返し、
     * 完了時に[FollowCompleteAction]かエラーとして[FollowCountMaxErrorAction]や
     * [FollowErrorAction]を返す
     */
    fun toggleFavorite(
        widgetLayoutId: Int?,
        staff: Staff,
        notify: Boolean,
        isAutoPurchaseRecognized: Boolean?,
        following: Boolean
    ): Observable<FollowAction> {
        // fromArray emits synchronously when subscribed, and mergeWith subscribes to it first, so
        // the start action comes before the request's result.
        return Observable.fromArray<FollowAction>(
            FollowStartAction(
                widgetLayoutId,
                staff,
                following,
                isAutoPurchaseRecognized
            )
        ).mergeWith(
            when {
                // When following is true the staff is added; when it is false the staff is
                // removed. The same flag is passed into the start action.
                following -> addFavorite(widgetLayoutId, staff, notify)
                else -> removeFavorite(widgetLayoutId, staff)
            }
        )
    }

    /**
     * スタッフいいねを登録する
     * 登録完了時に[FollowCompleteAction]を返す
     * @param staff 対象スタッフ
     * @param registerForNotifications お知らせするか否か
     * @return [FollowAction.FollowCompleteAction] or [FollowAction.FollowErrorAction] or [FollowAction.FollowCountMaxErrorAction]
     */
    private fun addFavorite(
        widgetLayoutId: Int?,
        staff: Staff,
        registerForNotifications: Boolean
    ): Single<FollowAction> {
        // いいね対象スタッフに対してのアクションを計測する
        return dotStService.addFavoriteStaffs(staffIds = listOf(staff.staffId), notify = registerForNotifications)
            .doOnComplete { topicTracker.onResult(true, staff) }
            .toSingle {
                // The cast widens the Single to FollowAction so onErrorReturn can return the error
                // subclasses. The flag is true here, and the add error actions carry false.
                FollowCompleteAction(
                    widgetLayoutId,
                    staff,
                    true,
                    registerForNotifications
                ) as FollowAction
            }
            .onErrorReturn {
                when {
                    // Only a DotStApiException with code "400002" yields the count-max action. Any
                    // other throwable, including errors that are not API errors, becomes
                    // FollowErrorAction.
                    it is DotStApiException && it.errorCode == "400002" -> FollowCountMaxErrorAction(
                        widgetLayoutId,
                        staff,
                        false,
                        it
                    )
                    else -> FollowErrorAction(widgetLayoutId, staff, false, it)
                }
            }
    }

    /**
     * スタッフいいねを解除する
     * 解除完了時に[FollowCompleteAction]を返す
     * @param staff 対象スタッフ
     * @return [FollowAction.FollowCompleteAction] or [FollowAction.FollowErrorAction]
     */
    private fun removeFavorite(
        widgetLayoutId: Int?,
        staff: Staff
    ): Single<FollowAction> {
        // The tracker gets the same onResult(true, staff) call as on add. Completion carries false
        // for both flags, while the error action carries true.
        return dotStService.deleteFavoriteStaff(staff.staffId)
            .doOnComplete { topicTracker.onResult(true, staff) }
            .toSingle { FollowCompleteAction(widgetLayoutId, staff, false, false) as FollowAction }
            .onErrorReturn { FollowErrorAction(widgetLayoutId, staff, true, it) }
    }
}

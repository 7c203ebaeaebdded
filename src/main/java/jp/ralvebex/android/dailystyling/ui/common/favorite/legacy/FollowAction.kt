/*
 * Defines the actions for following or unfollowing a staff member, each carrying the Staff and a
 * nullable viewId overridden from Action. Start and complete carry the follow state after the
 * change. Both error actions carry the state before the request and the Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import flux.Action
import app.model.Staff

sealed class FollowAction : Action {
    /**
     * isSetForceFollow may be null here, while the complete action's isForceFollow may not.
     */
    data class FollowStartAction(
            override val viewId: Int?,
            val staff: Staff,
            val afterFollowState: Boolean,
            val isSetForceFollow: Boolean?
    ) : FollowAction()

    data class FollowCompleteAction(
            override val viewId: Int?,
            val staff: Staff,
            val afterFollowState: Boolean,
            val isForceFollow: Boolean
    ) : FollowAction()

    data class FollowErrorAction(
            override val viewId: Int?,
            val staff: Staff,
            val beforeFollowState: Boolean,
            val error: Throwable
    ) : FollowAction()

    /**
     * Has the same fields as FollowErrorAction, but as its own type a handler can match it apart.
     */
    data class FollowCountMaxErrorAction(
            override val viewId: Int?,
            val staff: Staff,
            val beforeFollowState: Boolean,
            val error: Throwable
    ) : FollowAction()

    data class FollowStaffClearAction(override val viewId: Int?, val staff: Staff) : FollowAction()
}

/*
 * Defines the three actions a staff search puts on the dispatcher: Loading before the request,
 * then Response or Failure, each carrying the source id and the searched keyword.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import flux.Action
import app.model.StaffsResponse

sealed class FollowStaffAction : Action {

    class Loading(
        override val id: Int
    ) : FollowStaffAction()

    class Response(

        override val id: Int,
        val keyword: String?,

        val response: StaffsResponse
    ) : FollowStaffAction()

    class Failure(
        override val id: Int,
        val keyword: String?,

        val error: Throwable
    ) : FollowStaffAction()

}

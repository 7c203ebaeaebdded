/*
 * Turns the answer to the staff follow-limit dialog into a follow. The interface's two default
 * methods pass the dialog host to the matching FollowDialogOps function, which branches on the
 * dialog's content. A Yes or AlwaysYes result, with that result's staff, is sent on in one of two
 * ways: as a follow call to a FollowStaffActionCreator, or, from a suspend call, as a
 * FavoriteParams.Staff to a FavoriteActionProcessor. Any other content sends nothing, and the
 * AlwaysYes path adds one extra flag in each case.
 */
package app.recycler

import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.StaffUpdateLimitDialog

interface FavoriteDialogOps {
    /** Follows the staff that the follow-limit dialog [dialog] was answered for. */
    fun applyFollowStaff(dialog: DialogHost, actionCreator: FollowStaffActionCreator) =
        FollowDialogOps.applyFollowSelection(this, dialog, actionCreator)

    /** Sends the forced staff favorite that the follow-limit dialog [dialog] was answered for. */
    suspend fun updateFavoriteStyling(dialog: DialogHost, processor: FavoriteActionProcessor) =
        FollowDialogOps.handleSelection(this, dialog, processor)

    /**
     * Holds the logic behind the interface's default methods; both functions react to the same two
     * dialog results and ignore every other content.
     */
    object FollowDialogOps {
        fun applyFollowSelection(
            ops: FavoriteDialogOps,
            dialog: DialogHost,
            actionCreator: FollowStaffActionCreator
        ) {
            // The content is read again and cast inside each branch to get its staff; Yes calls
            // follow with added and isReady both true.
            when (dialog.content) {
                is StaffUpdateLimitDialog.StaffLimitResult.Yes -> {
                    actionCreator.follow(
                        added = true,
                        isReady = true,
                        staff = (dialog.content as StaffUpdateLimitDialog.StaffLimitResult.Yes).staff
                    )
                }
                is StaffUpdateLimitDialog.StaffLimitResult.AlwaysYes -> {
                    // Differs from Yes only by also setting topic, so the confirmation is not shown again.
                    actionCreator.follow(
                        added = true,
                        isReady = true,
                        topic = true,
                        staff = (dialog.content as StaffUpdateLimitDialog.StaffLimitResult.AlwaysYes).staff
                    )
                }
            }
        }

        suspend fun handleSelection(
            ops: FavoriteDialogOps,
            dialog: DialogHost,
            processor: FavoriteActionProcessor
        ) {
            // Binding the content to result lets each branch read result.staff without a cast;
            // isForceFollow and isFavorite are true in both branches, and only AlwaysYes also sets
            // isSetForceFollow.
            when (val result = dialog.content) {
                is StaffUpdateLimitDialog.StaffLimitResult.Yes -> {
                    processor.process(
                        FavoriteParams.Staff(isForceFollow = true, staff = result.staff, isFavorite = true)
                    )
                }
                is StaffUpdateLimitDialog.StaffLimitResult.AlwaysYes -> {
                    processor.process(
                        FavoriteParams.Staff(
                            isForceFollow = true,
                            isSetForceFollow = true,
                            staff = result.staff,
                            isFavorite = true
                        )
                    )
                }
            }
        }
    }
}

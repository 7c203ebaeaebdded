package app.recycler

import jp.ralvebex.android.dailystyling.ui.common.DrareMexActionCreator
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.FollowCountMaxDialogFragment

interface FavoriteDialogOps {
    object FollowDialogOps {
        fun applyFollowSelection(
            ops: FavoriteDialogOps,
            dialog: DialogHost,
            actionCreator: DrareMexActionCreator
        ) {
            // Only Yes and AlwaysYes trigger a follow; any other content does nothing.
            when (dialog.content) {
                is FollowCountMaxDialogFragment.Selection.Yes -> {
                    actionCreator.setFollow(
                        isForceFollow = true,
                        isSetForceFollow = true,
                        staff = (dialog.content as FollowCountMaxDialogFragment.Selection.Yes).staff
                    )
                }
                is FollowCountMaxDialogFragment.Selection.AlwaysYes -> {
                    // Differs from Yes only by also setting isSetShowConfirm.
                    actionCreator.setFollow(
                        isForceFollow = true,
                        isSetForceFollow = true,
                        isSetShowConfirm = true,
                        staff = (dialog.content as FollowCountMaxDialogFragment.Selection.AlwaysYes).staff
                    )
                }
            }
        }

        /**
         * Both branches mark the staff as a favorite with a forced follow. Content other than Yes
         * or AlwaysYes sends nothing.
         */
        suspend fun handleSelection(
            ops: FavoriteDialogOps,
            dialog: DialogHost,
            processor: FavoriteActionProcessor
        ) {
            when (val result = dialog.content) {
                is FollowCountMaxDialogFragment.Selection.Yes -> {
                    processor.process(
                        FavoriteParams.Staff(isForceFollow = true, staff = result.staff, favorite = true)
                    )
                }
                is FollowCountMaxDialogFragment.Selection.AlwaysYes -> {
                    // AlwaysYes also sets isSetForceFollow; Yes leaves it at the
                    // FavoriteParams.Staff default.
                    processor.process(
                        FavoriteParams.Staff(
                            isForceFollow = true,
                            isSetForceFollow = true,
                            staff = result.staff,
                            favorite = true
                        )
                    )
                }
            }
        }
    }
}

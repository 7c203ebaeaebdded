/*
 * Defines the closed set of edit-profile events, each carrying a viewId. The events cover the load
 * and update lifecycles with their results or errors, user edits to nickname, height, weight and
 * sex, the avatar URL result, a foot-size position and clearing an error.
 */
package jp.ralvebex.android.dailystyling.ui.editprofile

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import app.model.Account

sealed class EditProfileAction : Action {

    data class StartLoading(override val viewId: Int) : EditProfileAction()
    data class LoadSucceeded(override val viewId: Int, val response: Account) : EditProfileAction()
    data class LoadFailed(override val viewId: Int, val error: Throwable) : EditProfileAction()

    data class StartUpdating(override val viewId: Int) : EditProfileAction()
    data class UpdateSucceeded(override val viewId: Int) : EditProfileAction()
    data class UpdateFailed(override val viewId: Int, val error: Throwable) : EditProfileAction()

    data class InputNickname(override val viewId: Int, val nickname: String) : EditProfileAction()
    /**
     * Height and weight arrive as raw text, unlike the Long values EditProfileState keeps.
     */
    data class InputHeight(override val viewId: Int, val height: String) : EditProfileAction()
    data class InputWeight(override val viewId: Int, val weight: String) : EditProfileAction()
    data class SelectSex(override val viewId: Int, val sex: Gender) : EditProfileAction()

    sealed class SealedBase : EditProfileAction()

    data class LoadAvatarSucceeded(override val viewId: Int, val avatarImageUrl: String?) : EditProfileAction()

    /**
     * position is a list index; this is the only action whose viewId may be null.
     */
    data class SelectedShoSize(override val viewId: Int?, val position: Int) : EditProfileAction()

    data class ClearError(override val viewId: Int) : EditProfileAction()
}

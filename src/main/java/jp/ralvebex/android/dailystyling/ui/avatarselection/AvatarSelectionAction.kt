/*
 * Defines the closed set of actions for the avatar selection screen. Each action carries the
 * viewId of the screen that sent it, and some also carry an image URL, the loaded avatar list or
 * an error.
 */
package jp.ralvebex.android.dailystyling.ui.avatarselection

import app.model.QaMasterAvatar
import flux.Action

sealed class AvatarSelectionAction : Action {
    data class StartLoading(override val viewId: Int, val selectedAvatarImageUrl: String) : AvatarSelectionAction()
    data class Loaded(override val viewId: Int, val avatars: List<QaMasterAvatar>) : AvatarSelectionAction()
    data class SelectAvatar(override val viewId: Int, val avatarImageUrl: String) : AvatarSelectionAction()
    data class StartUpdating(override val viewId: Int) : AvatarSelectionAction()
    data class ClearError(override val viewId: Int) : AvatarSelectionAction()
    data class UpdateSucceeded(override val viewId: Int) : AvatarSelectionAction()
    /**
     * Carries the Throwable from a failed update so that the state can hold it as updateError
     * until a ClearError action for the same viewId arrives.
     */
    data class UpdateFailed(override val viewId: Int, val error: Throwable) : AvatarSelectionAction()
}

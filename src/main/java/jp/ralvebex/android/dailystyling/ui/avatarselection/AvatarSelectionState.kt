/*
 * Holds the immutable view state for avatar selection: loading and updating flags, the avatar
 * cards, the chosen image URL and the result of an update.
 */
package jp.ralvebex.android.dailystyling.ui.avatarselection

import viewmodel.ImageCardViewModel

data class AvatarSelectionState(
        val isLoading: Boolean = false,
        val isUpdating: Boolean = false,
        val avatars: List<ImageCardViewModel> = emptyList(),
        val selectedAvatarImageUrl: String? = null,
        val isUpdated: Boolean = false,
        val updateError: Throwable? = null
) {

    /**
     * Derived only from the URL, so it can never disagree with it; a null URL means no avatar is
     * chosen.
     */
    val hasSelectedAvatar: Boolean
        get() = selectedAvatarImageUrl != null

    companion object {
        fun createInitialState() = AvatarSelectionState()
    }
}

/*
 * Holds AvatarSelectionState for one avatar screen by registering one reducer per avatar selection
 * action on the dispatcher. Each reducer builds the next state from the current one inside a
 * synchronized block and passes it to updateState. Actions for another view id pass the unchanged
 * state. The registrations are added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.avatarselection

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import viewmodel.ImageCardViewModel
import io.reactivex.rxkotlin.addTo

class AvatarSelectionStore(dispatcher: Dispatcher, viewId: Int)
    : AbstractStore<AvatarSelectionState>(dispatcher, AvatarSelectionState.createInitialState(), viewId) {

    // Each reducer only applies actions addressed to this store's view id.
    init {
        // Records the url so the Loaded reducer can flag the matching avatar.
        dispatcher.register(AvatarSelectionAction.StartLoading::class) {
            synchronized(this) {
                val next = if (it.viewId == extraTag) state.copy(
                    isLoading = true,
                    selectedAvatarImageUrl = (it as AvatarSelectionAction.StartLoading).selectedAvatarImageUrl
                ) else state

                updateState(next)
            }
        }.addTo(disposables)

        dispatcher.register(AvatarSelectionAction.Loaded::class) {
            synchronized(this) {
                // Example: with selectedAvatarImageUrl "b" and avatars at urls a, b, c, the cards
                // get isSelected false, true, false. If no url matches, none is selected.
                val next = if (it.viewId == extraTag) state.run {
                    copy(
                        isLoading = false, avatars = (it as AvatarSelectionAction.Loaded).avatars.map { avatar ->
                            ImageCardViewModel(avatar, avatar.url == selectedAvatarImageUrl)
                        }
                    )
                } else state

                updateState(next)
            }
        }.addTo(disposables)

        dispatcher.register(AvatarSelectionAction.StartUpdating::class) {
            synchronized(this) {
                // Starting an update also drops any earlier error and success flag, so the screen
                // shows only the outcome of this attempt.
                val next = if (it.viewId == extraTag) state.copy(
                    isUpdating = true, isUpdated = false, updateError = null
                ) else state

                updateState(next)
            }
        }.addTo(disposables)

        dispatcher.register(AvatarSelectionAction.UpdateSucceeded::class) {
            synchronized(this) {
                val next = if (it.viewId == extraTag) state.copy(
                    isUpdating = false, isUpdated = true, updateError = null
                ) else state

                updateState(next)
            }
        }.addTo(disposables)

        dispatcher.register(AvatarSelectionAction.UpdateFailed::class) {
            synchronized(this) {
                // The error stays in state until ClearError or the next StartUpdating removes it.
                val next = if (it.viewId == extraTag) state.copy(
                    isUpdating = false, isUpdated = false, updateError = (it as AvatarSelectionAction.UpdateFailed).error
                ) else state

                updateState(next)
            }
        }.addTo(disposables)

        dispatcher.register(AvatarSelectionAction.SelectAvatar::class) {
            synchronized(this) {
                // Selection is reset by url: choosing c after the example above turns the flags
                // into false, false, true. Storing the url keeps c marked by a later Loaded.
                val next = if (it.viewId == extraTag) state.run {
                    val action = it as AvatarSelectionAction.SelectAvatar
                    copy(avatars = avatars.map { viewModel ->
                        viewModel.copy(isSelected = viewModel.avatar.url == action.avatarImageUrl)
                    }, selectedAvatarImageUrl = action.avatarImageUrl)
                } else state

                updateState(next)
            }
        }.addTo(disposables)

        dispatcher.register(AvatarSelectionAction.ClearError::class) {
            synchronized(this) {
                // Only the error is cleared; the update flags keep their values.
                val next = if (it.viewId == extraTag) state.copy(
                    updateError = null
                ) else state

                updateState(next)
            }
        }.addTo(disposables)
    }
}

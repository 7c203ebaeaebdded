/*
 * Keeps the edit-profile screen state and rebuilds it each time a matching action arrives from the
 * dispatcher. The constructor seeds the state with a foot-size list that starts with two fixed
 * entries, a placeholder and an "unselected" choice, followed by the master foot list, so each
 * master entry sits two positions later in the list. Every handler takes the store's lock, copies
 * the state only when the action's viewId equals extraTag, and then writes the state back. Load
 * actions move isLoading and loadError, update actions move isUpdating, isUpdated and updateError,
 * and input actions overwrite single fields. All subscriptions go into disposables, so they end
 * with the store.
 */
package jp.ralvebex.android.dailystyling.ui.editprofile

import android.app.Application
import flux.Dispatcher
import app.ext.getString
import app.master2.MasterRepository
import app.model.Foot
import rx.disposeBy
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.Gender

/**
 * extraTag goes both to the base store and to every handler's viewId check, so only actions tagged
 * for this screen change the state. The two leading foot entries have empty strings and 0f for
 * their other arguments and differ only in the label read from resources.
 */
class EditProfileStore(
        dispatcher: Dispatcher,
        extraTag: Int,
        masterRepository: MasterRepository,
        context: Application
) : AbstractStore<EditProfileState>(
        dispatcher,
        EditProfileState.create(

                // 足サイズ
                feetWithPlaceHolder = listOf(
                        // プレースホルダー
                        Foot("", 0f, "", 0f, R.string.master_placeholder.getString(context)),

                        // なし
                        Foot("", 0f, "", 0f, R.string.edit_profile_unselected.getString(context))
                ) + masterRepository.master().feet
        ),
        extraTag = extraTag
) {
    init {
        // Clearing loadError here means a retry does not keep showing the error from the last
        // failed load.
        dispatcher.observe(EditProfileAction.StartLoading::class) { action ->
            synchronized(this) {
                // The read, copy and write happen inside synchronized(this), so two actions
                // dispatched at once cannot both start from the same old state and lose one of the
                // changes.
                var newState = state
                if (action.viewId == extraTag) {
                    newState = newState.copy(
                            isLoading = true,
                            loadError = null
                    )
                }
                // The state is written back even when the viewId does not match; in that case it
                // is the same state that was read.
                state = newState
            }
        } disposeBy disposables

        // Only the avatar URL changes here, so isLoading and loadError keep whatever values they
        // had.
        dispatcher.observe(EditProfileAction.LoadAvatarSucceeded::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    // The cast narrows the action so its payload can be read; viewId can be read
                    // without it.
                    action as EditProfileAction.LoadAvatarSucceeded
                    newState = newState.copy(
                            avatarImageUrl = action.avatarImageUrl
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // A successful load fills every profile field from the response at once. The shoe size is
        // not stored itself and only becomes a position in the foot list.
        dispatcher.observe(EditProfileAction.LoadSucceeded::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.LoadSucceeded
                    val nickname = action.response.nickname
                    val avatarImageUrl = action.response.avatarImageUrl
                    // The response's sex code is turned into a Gender through findByCode.
                    val gender = Gender.findByCode(action.response.sex)
                    val height = action.response.height
                    val weight = action.response.weight
                    val footSize = action.response.shoeSize
                    // No foot size maps to index 0, the placeholder entry. Otherwise the first
                    // entry whose inclusive [min, max] range holds the size wins, so overlapping
                    // ranges resolve to the earlier entry. If no range holds it, the placeholder
                    // index 0 is used.
                    val selectedFootPosition = if (footSize == null) {
                        0
                    } else {
                        val size = footSize.toFloat()
                        // indexOfFirst returns -1 when no range matches, and coerceAtLeast turns
                        // that into 0. For example, a size of 24 with the first master entry
                        // covering 23.5 to 24.0 gives position 2.
                        newState.feetWithPlaceHolder.indexOfFirst { foot ->
                            foot.min <= size && size <= foot.max
                        }.coerceAtLeast(0)
                    }
                    // The load ends with isLoading false and no error, and the selected position
                    // is replaced.
                    newState = newState.copy(
                            isLoading = false,
                            nickname = nickname,
                            avatarImageUrl = avatarImageUrl,
                            sex = gender,
                            height = height,
                            weight = weight,
                            loadError = null,
                            selectedFootPosition = selectedFootPosition
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // A failed load stores the error but keeps any fields that were already loaded or typed
        // in.
        dispatcher.observe(EditProfileAction.LoadFailed::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.LoadFailed
                    newState = newState.copy(
                            isLoading = false,
                            loadError = action.error
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // isUpdated is reset at the start, so a success from an earlier update is not reported
        // again for this one.
        dispatcher.observe(EditProfileAction.StartUpdating::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    newState = newState.copy(
                            isUpdating = true,
                            isUpdated = false,
                            updateError = null
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // isUpdated true is the only signal in this state that the update finished.
        dispatcher.observe(EditProfileAction.UpdateSucceeded::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    newState = newState.copy(
                            isUpdating = false,
                            isUpdated = true,
                            updateError = null
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // A failure sets both flags to false and keeps the error until ClearError or the next
        // StartUpdating.
        dispatcher.observe(EditProfileAction.UpdateFailed::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.UpdateFailed
                    newState = newState.copy(
                            isUpdating = false,
                            isUpdated = false,
                            updateError = action.error
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // The nickname is stored exactly as typed, with no trimming or checks.
        dispatcher.observe(EditProfileAction.InputNickname::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.InputNickname
                    newState = newState.copy(
                            nickname = action.nickname
                    )
                }
                state = newState
            }
        } disposeBy disposables

        dispatcher.observe(EditProfileAction.SelectSex::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.SelectSex
                    newState = newState.copy(
                            sex = action.sex
                    )
                }
                state = newState
            }
        } disposeBy disposables

        // Height arrives as text and is parsed with toLong. Empty or non-integer input such as ""
        // or "170.5" throws, is caught, and sets height to null instead of keeping the last value.
        dispatcher.observe(EditProfileAction.InputHeight::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.InputHeight
                    newState = newState.copy(
                            height = try {
                                action.height.toLong()
                            } catch (ignored: Exception) {
                                // 何もしない
                                null
                            }
                    )
                }
                state = newState
            }
        } disposeBy disposables
        // Weight follows the same rule: "65" becomes 65, and "65kg" becomes null.
        dispatcher.observe(EditProfileAction.InputWeight::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.InputWeight
                    newState = newState.copy(
                            weight = try {
                                action.weight.toLong()
                            } catch (ignored: Exception) {
                                // 何もしない
                                null
                            }
                    )
                }
                state = newState
            }
        } disposeBy disposables
        // The position is stored as given and indexes feetWithPlaceHolder, so 0 is the
        // placeholder, 1 is "unselected", and 2 or more are master entries.
        dispatcher.observe(EditProfileAction.SelectedShoSize::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.SelectedShoSize
                    newState = newState.copy(
                            selectedFootPosition = action.position
                    )
                }
                state = newState
            }
        } disposeBy disposables

        dispatcher.observe(EditProfileAction.SealedBase::class) { action ->
            synchronized(this) {
                val newState = state
                if (action.viewId == extraTag) {
                    action as EditProfileAction.SealedBase
                    // A matching action of this type cannot be reduced and fails
                    throw NullPointerException()
                }
                state = newState
            }
        } disposeBy disposables

        // Both error fields are cleared together, and the loading and updating flags stay as they
        // are.
        dispatcher.observe(EditProfileAction.ClearError::class) { action ->
            synchronized(this) {
                var newState = state
                if (action.viewId == extraTag) {
                    newState = newState.copy(
                            loadError = null,
                            updateError = null
                    )
                }
                state = newState
            }
        } disposeBy disposables
    }

    companion object
}

/*
 * Keeps the state of one staff styling detail screen and changes it in response to actions from
 * the dispatcher. The init block registers one handler per action class, and each registration is
 * kept in disposables. Each handler casts the action and checks that it belongs to this store, by
 * viewId or, for Salon, by extraTag. It then passes updateState either a changed copy of the state
 * or the current state as is. Every handler holds the store's monitor, so two actions never read
 * and replace the state at the same time.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux

import account.AccountSession
import app.styleimage.FollowingCountMaximumError
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

/**
 * viewId decides which actions this store applies. accountRepository seeds the initial
 * StaffStylingDetailState and is invalidated again on EnableForceUpdateFollowStaff.
 */
class StaffStylingDetailStore(
    viewId: Int,
    accountRepository: AccountSession,
    dispatcher: Dispatcher
) :
    AbstractStore<StaffStylingDetailState>(
        dispatcher,
        StaffStylingDetailState(accountRepository),
        viewId
    ) {

    /**
     * Handlers are registered once, at construction. An action dispatched before this block runs
     * is not seen by this store.
     */
    init {
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadingStart::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                // The cast is unchecked. If any other action class reached this handler it would
                // throw ClassCastException instead of being skipped.
                val pick = action as StaffStylingDetailAction.LoadingStart
                updateState(
                    when (viewId == pick.viewId) {
                        // Starting a load also clears the previous error, so an old failure is not
                        // shown while the retry is running.
                        true -> state.copy(isLoading = true, error = null)
                        else -> state
                    }
                )
            }
        })
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadingFailed::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.LoadingFailed
                updateState(
                    when (viewId == pick.viewId) {
                        // The throwable is kept inside a Dpo error wrapper. isLoading drops to
                        // false, so the screen stops loading and shows the error instead.
                        true -> state.copy(isLoading = false, error = StaffStylingDetailDpo.Error(pick.throwable))
                        else -> state
                    }
                )
            }
        })
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadingComplete::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.LoadingComplete
                updateState(
                    when (viewId == pick.viewId) {
                        // Clears both flags without touching the loaded data, so content from
                        // earlier loads stays in place.
                        true -> state.copy(isLoading = false, error = null)
                        else -> state
                    }
                )
            }
        })
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadStaffDetail::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.LoadStaffDetail
                updateState(
                    when (viewId == pick.viewId) {
                        // Each data action sets isLoading to false on its own. If three loads
                        // start together, the first one to arrive ends loading while the other two
                        // are still pending.
                        true -> state.copy(
                            isLoading = false,
                            staffDetail = pick.staffDetail
                        )
                        else -> state
                    }
                )
            }
        })
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadStyleList::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.LoadStyleList
                updateState(
                    when (viewId == pick.viewId) {
                        true -> state.copy(
                            isLoading = false,
                            styleList = pick.styleList
                        )
                        else -> state
                    }
                )
            }
        })
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadStylingAttribute::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.LoadStylingAttribute
                updateState(
                    when (viewId == pick.viewId) {
                        // Replaces stylingAttribute as a whole instead of merging it, so a later
                        // load drops every field of the earlier one.
                        true -> state.copy(isLoading = false, stylingAttribute = pick.attribute)
                        else -> state
                    }
                )
            }
        })
        disposables.add(dispatcher.register(StaffStylingDetailAction.LoadUseItems::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.LoadUseItems
                updateState(
                    when (viewId == pick.viewId) {
                        // Like the other loads, this replaces useItemList wholesale and ends
                        // loading.
                        true -> state.copy(isLoading = false, useItemList = pick.useItemList)
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.UpdateStyleImageCurrentPage::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.UpdateStyleImageCurrentPage
                updateState(when (viewId == pick.viewId) {
                    // The page index lives inside staffDetail. If staffDetail is still null, the
                    // safe call leaves it null and the page update is lost rather than kept for
                    // later.
                    true -> state.copy(
                        staffDetail = state.staffDetail?.copy(styleImageCurrentPosition = pick.currentPage)
                    )
                    else -> state
                })
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.StyleDetailFavorite::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.StyleDetailFavorite
                updateState(
                    when (viewId == pick.viewId) {
                        // Only the detail's favorite flag changes. Matching entries in styleList
                        // are updated separately by StyleListFavorite.
                        true -> state.copy(
                            staffDetail = state.staffDetail?.copy(isFavorite = pick.isFavorite)
                        )
                        else -> state
                    }
                )
            }
        })

        // Salon actions are matched against the store's tag rather than the view id.
        disposables.add(dispatcher.register(StaffStylingDetailAction.Salon::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                // action.viewId is read before the cast, so this works on the common action type.
                // A Salon action whose viewId equals this store's viewId but not extraTag leaves
                // the state unchanged.
                updateState(
                    when (action.viewId) {
                        extraTag -> state.copy(salon = (action as StaffStylingDetailAction.Salon).salon)
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.StyleListFavorite::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                updateState(
                    when (viewId == action.viewId) {
                        // The action replaces list entries by styleId and does not just flip a
                        // flag, so every other field of the new styleImage is applied too.
                        true -> (action as StaffStylingDetailAction.StyleListFavorite).let {
                            state.copy(
                                styleList = state.styleList?.let { styleList ->
                                    val id = action.styleImage.styleId
                                    // The order of the list is kept, and every entry with a
                                    // matching styleId is replaced. For example, ids [3, 5, 7]
                                    // with action styleId 5 become [3, new image, 7]. If no id
                                    // matches, the list keeps its entries. If styleList is null,
                                    // it stays null.
                                    val styles = styleList.styles.map { if(it.styleId == id) action.styleImage else it }
                                    styleList.copy(styles = styles)
                                }
                            )
                        }
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.Follow::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                updateState(
                    when (viewId == action.viewId) {
                        // Works like the favorite update: the follow flag is written only into a
                        // staffDetail that has already loaded.
                        true -> (action as StaffStylingDetailAction.Follow).let {
                            state.copy(
                                staffDetail = state.staffDetail?.copy(isFollow = action.isFollow)
                            )
                        }
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.EnableForceUpdateFollowStaff::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                // Invalidation runs only for this store's own viewId. The state object itself does
                // not change.
                if (viewId == action.viewId) {
                    accountRepository.invalidate()
                }
                // This runs whether or not the viewId matched, so every
                // EnableForceUpdateFollowStaff passes the current state to updateState.
                updateState(state)
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.ShowSnackBar::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.ShowSnackBar
                updateState(
                    when (viewId == pick.viewId) {
                        // The message stays in the state until ClearSnackBar for the same viewId
                        // sets it back to null.
                        true -> state.copy(snackBarMessage = pick.message)
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.MoreShowTags::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.MoreShowTags
                updateState(
                    when (viewId == pick.viewId) {
                        // Nothing in this store sets the flag back to false, so once shown, the
                        // extra tags stay visible until staffDetail is replaced by a new
                        // LoadStaffDetail.
                        true -> state.copy(
                            staffDetail = state.staffDetail?.copy(isVisibleMoreTags = true)
                        )
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.FollowingCountMaximumError::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.FollowingCountMaximumError
                updateState(
                    when (viewId == pick.viewId) {
                        // This is stored apart from the general error field, and it does not
                        // change isLoading.
                        true -> state.copy(
                            followingCountMaximumError = FollowingCountMaximumError(pick.error)
                        )
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.ClearSnackBar::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.ClearSnackBar
                updateState(
                    when (viewId == pick.viewId) {
                        // Only the snackbar message is cleared. Errors stay until ClearError.
                        true -> state.copy(snackBarMessage = null)
                        else -> state
                    }
                )
            }
        })

        disposables.add(dispatcher.register(StaffStylingDetailAction.ClearError::class) { action ->
            synchronized(this@StaffStylingDetailStore) {
                val pick = action as StaffStylingDetailAction.ClearError
                updateState(
                    when (viewId == pick.viewId) {
                        // Clears both the loading error and the following-limit error in one step.
                        // Neither error type has a handler that clears it alone.
                        true -> state.copy(error = null, followingCountMaximumError = null)
                        else -> state
                    }
                )
            }
        })
    }
}

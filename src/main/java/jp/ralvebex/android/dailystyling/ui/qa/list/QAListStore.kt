/*
 * Keeps the state of a question-and-answer list screen and rebuilds it from actions sent through
 * the dispatcher. Each handler in the init block listens for one action class. It reads the
 * current state while holding a lock on the store, copies it with some fields changed and hands
 * the copy to updateState. The subscriptions go into disposables. Most handlers change state only
 * when the action's tag equals extraTag, so several list screens can share one dispatcher. Paging
 * expects this order: a sort change clears the list, LoadStart marks loading, and each
 * LoadQuestionsItem appends one page.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.HelpfulResult
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction
import io.reactivex.rxkotlin.addTo
import app.binding.HelpfulAction
import app.binding.StaffLoadError
import login.LoginAction
import account.AccountSession
import app.itemlist.QAListTransitionParams
import app.master2.MasterRepository

/**
 * The first state comes from QAListState.create with the transition parameters and master
 * repository. accountRepository is used only to invalidate the session before a forced follow.
 * masterRepository's appPreferences is read, and for follows also written, by the follow and
 * helpful handlers.
 */
class QAListStore(
    dispatcher: Dispatcher,
    extraTag: Int,
    transitionParams: QAListTransitionParams,
    private val accountRepository: AccountSession,
    private val masterRepository: MasterRepository
) : AbstractStore<QAListState>(dispatcher, QAListState.create(transitionParams, masterRepository), extraTag) {

    init {
        // Actions whose tag differs from this store's tag leave the state as it is
        dispatcher.register(QaListEvent.UpdateSortQuery::class) {
            // The lambda does not declare a receiver, so this lock is on the store. It keeps
            // another handler from running between reading state and calling updateState, which
            // would lose one of the two changes.
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    val event = it as QaListEvent.UpdateSortQuery
                    // Emptying questions and setting currentPage to 0 means the next
                    // LoadQuestionsItem appends to an empty list and moves currentPage to 1 under
                    // the new sort type.
                    newState = newState.copy(questions = emptyList(), currentPage = 0, sortType = event.questionSortType)
                }
                // updateState is called even for another screen's tag, passing the state
                // unchanged.
                updateState(newState)
            }
        }.addTo(disposables)


        dispatcher.register(QaListEvent.LoadStart::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    // Clearing error here drops a failure from an earlier load once a new load
                    // starts.
                    newState = newState.copy(isLoading = true, error = null)
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(QaListEvent.LoadFailed::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    // The cast is needed because the handler receives the action as its general
                    // type.
                    newState = newState.copy(isLoading = false, error = (it as QaListEvent.LoadFailed).error)
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(QaListEvent.LoadQuestionsItem::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    val event = it as QaListEvent.LoadQuestionsItem
                    // totalCount replaces the stored value with the count from each response.
                    val totalCount = event.response.count
                    // Worked example: with currentPage 2 and 20 questions held, a response of 20
                    // questions where one is already held gives 39 questions and currentPage 3.
                    // distinct() relies on the question type's equality. A response with no
                    // questions still advances the page.
                    val nextPage = newState.currentPage + 1
                    newState = newState.copy(
                        questions = (newState.questions + event.response.questions).distinct(),
                        currentPage = nextPage,
                        isLoading = false,
                        totalCount = totalCount
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(QaListEvent.HideSnackBar::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    // All three snackbar statuses are cleared together, whichever one was showing.
                    newState = newState.copy(snackbarFollowStaffDisplayStatus = null, snackbarFavoriteStoreDisplayStatus = null, snackbarHelpfulAnswerSnackBarDisplayStatus = null)
                }
                updateState(newState)
            }
        }.addTo(disposables)

        // No tag is checked here, so every store registered on this dispatcher takes the new
        // loginRequired value.
        dispatcher.register(LoginAction.RequireLoginAction::class) {
            synchronized(this) {
                val current = state
                val event = it as LoginAction.RequireLoginAction
                updateState(current.copy(loginRequired = event.loginRequired))
            }
        }.addTo(disposables)

        dispatcher.register(LoginAction.RestoreActivityAction::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    val event = it as LoginAction.RestoreActivityAction
                    newState = newState.copy(activityRestorable = event.activityRestorable)
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(FollowAction.FollowStartAction::class) {
            synchronized(this) {
                val current = state
                if (it.tag == extraTag) {
                    // Comparing with true also covers a null flag; null or false skips invalidate.
                    // The state itself is not changed.
                    if ((it as FollowAction.FollowStartAction).isSetForceFollow == true) {
                        this.accountRepository.invalidate()
                    }
                }
                updateState(current)
            }
        }.addTo(disposables)

        dispatcher.register(FollowAction.FollowCompleteAction::class) {
            synchronized(this) {
                val current = state
                val event = it as FollowAction.FollowCompleteAction
                // hiddenItems is set on the preferences, rebuilt from staffIds with the staff id
                // added or removed, e.g. staffIds [1, 2] and following 3
                // gives {1, 2, 3}; unfollowing 2 gives {1}. toSet() removes a duplicate if the id
                // was already present.
                val favoriteData = this.masterRepository.appPreferences
                // afterFollowState true means the staff member is now followed, so the id is
                // added; otherwise every copy of it is filtered out.
                val staffIds = if (event.afterFollowState) {
                    this.masterRepository.appPreferences.staffIds + event.staff.staffId
                } else {
                    this.masterRepository.appPreferences.staffIds.filterNot { id -> id == event.staff.staffId }
                }
                favoriteData.hiddenItems = staffIds.toSet()

                // This compares against extraTag, not tag. favoriteStaffIds is refreshed for every
                // event, but the follow snackbar status is set only when the event's non-null tag equals
                // extraTag.
                val newState = if (event.tag == null || extraTag != event.tag) {
                    current.copy(favoriteStaffIds = this.masterRepository.appPreferences.staffIds)
                } else {
                    current.copy(
                        favoriteStaffIds = this.masterRepository.appPreferences.staffIds,
                        snackbarFollowStaffDisplayStatus = when (event.afterFollowState) {
                            true -> StaffFollowResult.FOLLOW_SUCCESS
                            else -> StaffFollowResult.UNFOLLOW_SUCCESS
                        }
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(FollowAction.FollowErrorAction::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    val event = it as FollowAction.FollowErrorAction
                    newState = newState.copy(
                        snackbarFollowStaffDisplayStatus = when (event.beforeFollowState) {
                            true -> StaffFollowResult.UNFOLLOW_FAILED
                            else -> StaffFollowResult.FOLLOW_FAILED
                        }
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(FollowAction.FollowCountMaxErrorAction::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    val event = it as FollowAction.FollowCountMaxErrorAction
                    // The staff member and the error are kept together and stay in state until a
                    // ClearError with this store's tag.
                    newState = newState.copy(followingCountMaximumError = StaffLoadError(event.staff, event.error))
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(HelpfulAction.HelpfulCompleteAction::class) {
            synchronized(this) {
                val current = state
                val event = it as HelpfulAction.HelpfulCompleteAction
                // As with follow completion, helpfulAnswerIds is always refreshed, and
                // helpfulResult is set only for a non-null tag equal to extraTag.
                val newState = if (event.tag == null || extraTag != event.tag) {
                    // This handler writes nothing to the preferences; it only copies their current
                    // favorites into helpfulAnswerIds.
                    current.copy(helpfulAnswerIds = this.masterRepository.appPreferences.favorites)
                } else {
                    current.copy(
                        helpfulAnswerIds = this.masterRepository.appPreferences.favorites,
                        snackbarHelpfulAnswerSnackBarDisplayStatus = when (event.afterHelpfulState) {
                            true -> HelpfulResult.REGISTER_SUCCESS
                            else -> HelpfulResult.DELETE_SUCCESS
                        }
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(HelpfulAction.HelpfulErrorAction::class) {
            synchronized(this) {
                var newState = state
                if (it.tag == extraTag) {
                    val event = it as HelpfulAction.HelpfulErrorAction
                    newState = newState.copy(
                        snackbarHelpfulAnswerSnackBarDisplayStatus = when (event.beforeHelpfulState) {
                            true -> HelpfulResult.DELETE_FAILED
                            else -> HelpfulResult.REGISTER_FAILED
                        }
                    )
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(QaListEvent.ClearError::class) {
            synchronized(this) {
                val current = state
                val event = it as QaListEvent.ClearError
                // One ClearError clears both the load error and the follow-limit error. For an
                // action with another tag, the current state is passed through unchanged.
                updateState(if (extraTag == event.tag) current.copy(error = null, followingCountMaximumError = null) else current)
            }
        }.addTo(disposables)
    }
}

/*
 * Keeps the QaDetailState of one question-and-answer detail screen, identified by viewId, and
 * replaces it in response to actions delivered through the Dispatcher. Each handler locks the
 * store, reads the current state and writes back a copy, and most handlers change it only when the
 * action's viewId matches this store's, so several screens can share one dispatcher. Answers are
 * paged: a sort or official-filter change empties the list and resets the page to zero, and each
 * completed API response appends one page and advances the counter. Follow and helpful completions
 * refresh the ID lists from app preferences on every store, while snackbar results are set only
 * for the matching view. Every subscription is added to disposables so it is released together
 * with the store.
 */
package jp.ralvebex.android.dailystyling.ui.qadetail

import account.AccountSession
import app.binding.HelpfulAction
import app.binding.StaffLoadError
import events.UiEvents
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.HelpfulResult
import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FollowAction
import jp.ralvebex.android.dailystyling.ui.qa.list.QaListEvent
import app.master2.MasterRepository
import rx.disposeBy
import qadetail.QaDetailTransitionParams

/**
 * The initial state is built from the transition parameters and masterRepository, and
 * accountRepository is used only to invalidate the session before a forced follow.
 */
class QaDetailStore(
    private val masterRepository: MasterRepository,
    dispatcher: Dispatcher,
    viewId: Int,
    transitionParams: QaDetailTransitionParams,
    private val accountRepository: AccountSession
) : AbstractStore<QaDetailState>(
    dispatcher,
    QaDetailState.create(transitionParams, masterRepository),
    viewId
) {

    init {
        // Clearing answers and resetting currentPage makes the next load start again from the
        // first page under the new sort; without this, results in the new order would be appended
        // to the old list.
        this.dispatcher.on(QaListEvent.UpdateSortQuery::class) {
            // Locking on the store stops two handlers from interleaving their read and write of
            // state, which would lose one of the updates.
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    // The cast gives access to the action's own fields; the handler's parameter is
                    // otherwise typed only as a general action.
                    it as QaListEvent.UpdateSortQuery
                    currentState.copy(
                        answers = emptyList(),
                        currentPage = 0,
                        sortType = it.questionSortType
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // Same reset as for a sort change, because the filtered answers form a different paged
        // list.
        this.dispatcher.on(QaDetailAction.UpdateIsOfficialFilter::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as QaDetailAction.UpdateIsOfficialFilter
                    currentState.copy(
                        answers = emptyList(),
                        currentPage = 0,
                        isOfficialFilter = it.isOfficialFilter
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // isLoading stays true until an ErrorAction or an AnswersQuestionApiCompleteAction for
        // this view sets it back to false.
        this.dispatcher.on(QaDetailAction.LoadingStartAction::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as QaDetailAction.LoadingStartAction
                    currentState.copy(
                        isLoading = true
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // Answers already loaded are kept, so an error on a later page does not clear the list;
        // ClearError removes the error again.
        this.dispatcher.on(QaDetailAction.ErrorAction::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as QaDetailAction.ErrorAction
                    currentState.copy(
                        error = it.error,
                        isLoading = false
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        this.dispatcher.on(QaDetailAction.AnswersQuestionApiCompleteAction::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as QaDetailAction.AnswersQuestionApiCompleteAction
                    // The question is taken from the first answer of the page, so an empty page
                    // keeps the question already in state.
                    val question = if (it.response.answers.isNotEmpty()) {
                        it.response.answers.firstOrNull()?.question
                    } else currentState.question
                    // For example, with currentPage 2 and 40 answers held, a response of 20
                    // answers gives 60 answers and currentPage 3, while totalCount is replaced by
                    // the response's count rather than added to.
                    currentState.copy(
                        question = question,
                        answers = currentState.answers.plus(it.response.answers).toList(),
                        currentPage = currentState.currentPage + 1,
                        totalCount = it.response.count,
                        isLoading = false,
                        error = null
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // All three snackbar statuses are cleared together, so none of them is shown again on the
        // next render.
        this.dispatcher.on(QaListEvent.HideSnackBar::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as QaListEvent.HideSnackBar
                    currentState.copy(
                        snackbarFollowStaffDisplayStatus = null,
                        snackbarFavoriteStoreDisplayStatus = null,
                        snackbarHelpfulAnswerSnackBarDisplayStatus = null
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        this.dispatcher.on(UiEvents.SubmitAction::class) {
            synchronized(this) {
                val currentState = state
                throw NullPointerException()
            }
        }.disposeBy(disposables)

        this.dispatcher.on(UiEvents.ResultAction::class) {
            synchronized(this) {
                val currentState = state
                if (it.viewId == this.viewId) {
                    throw NullPointerException()
                }
                state = currentState
            }
        }.disposeBy(disposables)

        // State is written back unchanged; the only effect is invalidating the account session
        // when a forced follow starts on this view.
        this.dispatcher.on(FollowAction.FollowStartAction::class) {
            synchronized(this) {
                val currentState = state
                if (it.viewId == this.viewId) {
                    it as FollowAction.FollowStartAction
                    if (it.isSetForceFollow == true) {
                        accountRepository.invalidate()
                    }
                }
                state = currentState
            }
        }.disposeBy(disposables)


        // Unlike most handlers, preferences are updated whatever the viewId, so every store
        // receiving the action writes the same result.
        this.dispatcher.on(FollowAction.FollowCompleteAction::class) {
            synchronized(this) {
                var currentState = state
                it as FollowAction.FollowCompleteAction

                //ローカルフォロー済みユーザーID
                val recentFavorites = masterRepository.appPreferences.staffIds
                //フォロー成功後はユーザーIDをフィルターして追加、フォロー解除成功後はフィルターして除外
                val favoriteStaffIds = if (it.afterFollowState) {
                    // Following adds the staff ID and unfollowing removes every copy of it;
                    // toSet() below collapses any ID that appears twice.
                    recentFavorites + it.staff.staffId
                } else recentFavorites.filterNot { id -> id == it.staff.staffId }

                //ローカルフォロー済みユーザーIDをUpdate
                masterRepository.appPreferences.run { hiddenItems = favoriteStaffIds.toSet() }

                //ViewIdが一致する場合は、Viewごとの状態を変化させる
                //ViewIdが未指定または異なる場合は、Stateの状態のみを変化させる
                currentState = if (viewId == it.viewId) {
                    currentState.copy(
                        snackbarFollowStaffDisplayStatus = when {
                            it.afterFollowState -> StaffFollowResult.FOLLOW_SUCCESS
                            else -> StaffFollowResult.UNFOLLOW_SUCCESS
                        },
                        favoriteStaffIds = masterRepository.appPreferences.staffIds
                    )
                } else {
                    currentState.copy(
                        favoriteStaffIds = masterRepository.appPreferences.staffIds
                    )
                }

                state = currentState
            }
        }.disposeBy(disposables)

        // beforeFollowState true means the staff was being unfollowed, so the failure is reported
        // as UNFOLLOW_FAILED; otherwise it is FOLLOW_FAILED.
        this.dispatcher.on(FollowAction.FollowErrorAction::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as FollowAction.FollowErrorAction
                    currentState.copy(
                        snackbarFollowStaffDisplayStatus = when {
                            it.beforeFollowState -> StaffFollowResult.UNFOLLOW_FAILED
                            else -> StaffFollowResult.FOLLOW_FAILED
                        }
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // The staff and the error are kept together in one StaffLoadError, and ClearError resets
        // the field to null.
        this.dispatcher.on(FollowAction.FollowCountMaxErrorAction::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as FollowAction.FollowCountMaxErrorAction
                    currentState.copy(
                        followingCountMaximumError = StaffLoadError(it.staff, it.error)
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // As with follows, helpfulAnswerIds is reread from preferences on every store, but the
        // snackbar result is set only for the matching view.
        this.dispatcher.on(HelpfulAction.HelpfulCompleteAction::class) {
            synchronized(this) {
                var currentState = state
                it as HelpfulAction.HelpfulCompleteAction
                //ViewIdが一致する場合は、Viewごとの状態を変化させる
                //ViewIdが未指定または異なる場合は、Stateの状態のみを変化させる
                currentState = if (viewId == it.viewId) {
                    currentState.copy(
                        snackbarHelpfulAnswerSnackBarDisplayStatus = when {
                            it.afterHelpfulState -> HelpfulResult.REGISTER_SUCCESS
                            else -> HelpfulResult.DELETE_SUCCESS
                        },
                        helpfulAnswerIds = masterRepository.appPreferences.favorites
                    )
                } else {
                    currentState.copy(
                        helpfulAnswerIds = masterRepository.appPreferences.favorites
                    )
                }

                state = currentState
            }
        }.disposeBy(disposables)

        // beforeHelpfulState true means a removal failed, giving DELETE_FAILED; otherwise the
        // registration failed, giving REGISTER_FAILED.
        this.dispatcher.on(HelpfulAction.HelpfulErrorAction::class) {
            synchronized(this) {
                val currentState = state
                state = if (it.viewId == this.viewId) {
                    it as HelpfulAction.HelpfulErrorAction
                    currentState.copy(
                        snackbarHelpfulAnswerSnackBarDisplayStatus = when {
                            it.beforeHelpfulState -> HelpfulResult.DELETE_FAILED
                            else -> HelpfulResult.REGISTER_FAILED
                        }
                    )
                } else currentState
            }
        }.disposeBy(disposables)

        // Both error fields are cleared together, while snackbar statuses and loaded answers are
        // left as they are.
        this.dispatcher.on(QaDetailAction.ClearError::class) {
            synchronized(this) {
                val currentState = state
                it as QaDetailAction.ClearError
                val newState = if (viewId == it.viewId) {
                    currentState.copy(error = null, followingCountMaximumError = null)
                } else {
                    currentState
                }
                state = newState
            }
        }.disposeBy(disposables)
    }

}

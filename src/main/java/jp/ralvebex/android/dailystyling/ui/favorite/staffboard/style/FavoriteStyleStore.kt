/*
 * Keeps the state of a paged list of favorite styles and rebuilds it from dispatched actions. Each
 * handler registered in init reads the current state, builds a copy with only the fields that
 * action changes, and passes it to updateState. Load actions append a page, refresh actions
 * replace the list, and a favorite removed on another screen drops the matching entry. Every
 * subscription is added to disposables, so it lives as long as the store does.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style

import android.content.Context
import account.AccountSession
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import io.reactivex.rxkotlin.addTo
import app.util.errorMessage

/**
 * The initial state comes from the account session. The context is used only to turn a throwable
 * into error text.
 */
class FavoriteStyleStore(
    dispatcher: Dispatcher,
    private val context: Context,
    accountRepository: AccountSession
) : AbstractStore<FavoriteStyleState>(
    dispatcher,
    initialState = FavoriteStyleState.initial(accountRepository)
) {

    init {
        dispatcher.on(StyleAction.LoadingStarted::class) {
            // Locking on the store makes the read of state and the updateState call one step, so
            // two handlers cannot both copy the same old state and lose one of the updates.
            synchronized(this) {
                val s = state
                it as StyleAction.LoadingStarted
                // Clearing error hides the previous error while the new page loads; the list
                // is kept.
                updateState(s.copy(isLoading = true, error = null))
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.LoadingFailed::class) {
            synchronized(this) {
                val s = state
                val action = it as StyleAction.LoadingFailed
                // On a failed load only the flag and the error change. Styles and
                // exclusiveStartKey stay as they were, so a retry resumes from the same key.
                updateState(
                    s.copy(
                        isLoading = false,
                        error = FavoriteStyleDpo.Error(action.throwable.errorMessage(context))
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.LoadingComplete::class) {
            synchronized(this) {
                val s = state
                val action = it as StyleAction.LoadingComplete
                // The page is appended after the current items, and distinct() drops any item
                // equal to an earlier one, keeping the first. For example, [A, B] plus [B, C]
                // gives [A, B, C]. The stored key, which may be null, is replaced by the one from
                // the action.
                updateState(
                    s.copy(
                        exclusiveStartKey = action.exclusiveStartKey,
                        isLoading = false,
                        error = null,
                        styles = (s.styles + action.styleDpoList).distinct()
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.RefreshingStarted::class) {
            synchronized(this) {
                val s = state
                it as StyleAction.RefreshingStarted
                // Refreshing uses its own flag, separate from isLoading, so a refresh and a page
                // load can be shown apart.
                updateState(s.copy(isRefreshing = true, error = null))
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.RefreshingFailed::class) {
            synchronized(this) {
                val s = state
                val action = it as StyleAction.RefreshingFailed
                updateState(
                    s.copy(
                        isRefreshing = false,
                        error = FavoriteStyleDpo.Error(action.throwable.errorMessage(context))
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.RefreshingComplete::class) {
            synchronized(this) {
                val s = state
                val action = it as StyleAction.RefreshingComplete
                // A refresh replaces the whole list with the action's items without distinct(),
                // and resets the paging key to the one it returned.
                updateState(
                    s.copy(
                        exclusiveStartKey = action.exclusiveStartKey,
                        isRefreshing = false,
                        error = null,
                        styles = action.styleDpoList
                    )
                )
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.ResultAction::class) {
            synchronized(this) {
                it as StyleAction.ResultAction
                // Result actions have no state update in this store.
                throw NullPointerException()
            }
        }.addTo(disposables)

        dispatcher.on(StyleAction.Reset::class) {
            synchronized(this) {
                val s = state
                it as StyleAction.Reset
                // Reset clears only the messages. Styles, the flags and the paging key are kept.
                updateState(s.copy(error = null, snackBarMessageId = null))
            }
        }.addTo(disposables)

        // This action is shared with other favorite screens, so it can arrive for changes this
        // list did not start.
        dispatcher.on(FavoriteAction.FavoriteCompleteAction::class) {
            synchronized(this) {
                val current = state
                val action = it as FavoriteAction.FavoriteCompleteAction
                val params = action.params
                // StaffStyling みたいなお気に入りが外れた場合、状態を更新する
                val s = if (params is FavoriteParams.StaffStyling && !params.isFavorite) {
                    current.copy(
                        styles = current.styles
                            .filterNot { styleItem ->
                                styleItem is FavoriteStyleDpo.StyleDpo &&
                                    styleItem.style.stylingId == params.code && styleItem.style.staffId == params.staffId
                            }
                    )
                } else {
                    current
                }
                // Other params still pass through updateState, with the state unchanged.
                updateState(s)
            }
        }.addTo(disposables)
    }
}

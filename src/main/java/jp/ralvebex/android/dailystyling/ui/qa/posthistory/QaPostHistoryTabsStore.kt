/*
 * Reduces the four post-history actions into QaPostHistoryTabsState. Each handler is registered
 * with the dispatcher in init and added to disposables, and it returns the current state unchanged
 * when the action's viewId differs from extraTag. Login prompts and load failures share the error
 * and retryButtonMessage fields, so the view shows both through the same error path.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory

import android.content.Context
import app.ext.resourceString
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.qa.answer.QaPostHistoryTabsDpo
import app.util.errorMessage
import io.reactivex.rxkotlin.addTo

class QaPostHistoryTabsStore(
    dispatcher: Dispatcher,
    private val context: Context,
    viewId: Int
) : AbstractStore<QaPostHistoryTabsState>(dispatcher, QaPostHistoryTabsState.initialState(), viewId) {

    init {
        dispatcher.register(QaPostHistoryTabsAction.LoadStart::class) { action ->
            synchronized(this) {
                updateState(state.run {
                    if (action.viewId == extraTag) {
                        action as QaPostHistoryTabsAction.LoadStart
                        // Only the flag changes, so a previous dpo or error stays in state while
                        // loading.
                        copy(isLoading = true)
                    } else {
                        this
                    }
                })
            }
        }.addTo(disposables)

        dispatcher.register(QaPostHistoryTabsAction.LoadAccountSuccess::class) { action ->
            synchronized(this) {
                updateState(state.run {
                    if (action.viewId == extraTag) {
                        action as QaPostHistoryTabsAction.LoadAccountSuccess
                        // Clearing error makes hasError false; retryButtonMessage is left as it
                        // was.
                        copy(
                            isLoading = false,
                            dpo = QaPostHistoryTabsDpo.create(context, action.response, action.count, action.master),
                            error = null
                        )
                    } else {
                        this
                    }
                })
            }
        }.addTo(disposables)

        dispatcher.register(QaPostHistoryTabsAction.LoadError::class) { action ->
            synchronized(this) {
                updateState(state.run {
                    if (action.viewId == extraTag) {
                        action as QaPostHistoryTabsAction.LoadError
                        copy(
                            isLoading = false,
                            dpo = null,
                            error = action.error.errorMessage(context),
                            retryButtonMessage = resourceString(R.string.common_retry, context)
                        )
                    } else {
                        this
                    }
                })
            }
        }.addTo(disposables)

        dispatcher.register(QaPostHistoryTabsAction.ShowPromoteLoginMessage::class) { action ->
            synchronized(this) {
                updateState(state.run {
                    if (action.viewId == extraTag) {
                        action as QaPostHistoryTabsAction.ShowPromoteLoginMessage
                        copy(
                            isLoading = false,
                            dpo = null,
                            error = resourceString(R.string.promote_login_message, context),
                            retryButtonMessage = resourceString(R.string.promote_login_button_title, context)
                        )
                    } else {
                        this
                    }
                })
            }
        }.addTo(disposables)
    }
}

/*
 * Holds the question-post confirm screen's state and rebuilds it from PostResult actions received
 * through the dispatcher. Each handler applies an action only when its viewId equals extraTag, so
 * several screens can share one dispatcher. Any other action republishes the current state
 * unchanged. The handlers take the store's lock so that reading state, copying it and calling
 * updateState happen as one step.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class QuestionPostConfirmStore constructor(
    dispatcher: Dispatcher,
    viewId: Int
) : AbstractStore<QuestionPostConfirmState>(dispatcher, QuestionPostConfirmState.empty(), viewId) {

    init {
        dispatcher.register(PostResult.LoadMasterSuccess::class) {
            synchronized(this) {
                val newState = if (it.viewId == extraTag)  {
                    it as PostResult.LoadMasterSuccess
                    // Loading the master ends loading and replaces the attention, even with null.
                    state.copy(
                        isLoading = false,
                        attention = it.attention
                    )
                } else {
                    state
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(PostResult.PostStart::class) {
            synchronized(this) {
                val newState = if (it.viewId == extraTag) {
                    it as PostResult.PostStart
                    // Sets only the loading flag; an earlier error or success message stays until
                    // PostSuccess, PostError or ClearError replaces it.
                    state.copy(isLoading = true)
                } else {
                    state
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(PostResult.PostSuccess::class) {
            synchronized(this) {
                val newState = if (it.viewId == extraTag) {
                    it as PostResult.PostSuccess
                    // Success clears any earlier error, so no stale error remains next to the new
                    // message.
                    state.copy(
                        isLoading = false,
                        postSuccessMessage = it.message,
                        error = null
                    )
                } else {
                    state
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(PostResult.PostError::class) {
            synchronized(this) {
                val newState = if (it.viewId == extraTag) {
                    it as PostResult.PostError
                    // An error keeps any earlier success message; only error and isLoading change.
                    state.copy(
                        isLoading = false,
                        error = it.error
                    )
                } else {
                    state
                }
                updateState(newState)
            }
        }.addTo(disposables)

        dispatcher.register(PostResult.ClearError::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == extraTag) {
                        it as PostResult.ClearError
                        state.copy(error = null)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)
    }
}

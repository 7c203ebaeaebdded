/*
 * Holds the confirm screen's state by folding AnswerPostAction events into AnswerPostConfirmState,
 * starting from empty(). Each handler acts only when the action's tag equals this store's
 * extraTag, so actions tagged for another id are ignored. For those ignored actions, the current
 * state is written back unchanged. Each read-copy-write runs inside synchronized(this), so
 * handlers locking the same object don't interleave.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

internal class AnswerPostConfirmStore(dispatcher: Dispatcher, postId: Int) :
    AbstractStore<AnswerPostConfirmState>(
        dispatcher,
        AnswerPostConfirmState.empty(),
        postId
    ) {

    init {
        // The explicit cast reaches the attention field. Loading ends and the attention is stored,
        // even when it is null.
        dispatcher.on(AnswerPostAction.LoadMasterSuccess::class) {
            synchronized(this) {
                updateState(
                    if (extraTag == it.tag) {
                        state.copy(
                            isLoading = false,
                            attention = (it as AnswerPostAction.LoadMasterSuccess).attention
                        )
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.on(AnswerPostAction.PostStart::class) {
            synchronized(this) {
                updateState(
                    if (extraTag == it.tag) {
                        // Only loading is set. An error from an earlier attempt stays until
                        // PostSuccess, PostError or ClearError replaces it.
                        state.copy(isLoading = true)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.on(AnswerPostAction.PostSuccess::class) {
            synchronized(this) {
                updateState(
                    if (extraTag == it.tag) {
                        // Success ends loading, records the action's message and clears any
                        // earlier error in one copy.
                        state.copy(
                            isLoading = false,
                            postSuccessMessage = (it as AnswerPostAction.PostSuccess).message,
                            error = null
                        )
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.on(AnswerPostAction.PostError::class) {
            synchronized(this) {
                updateState(
                    if (extraTag == it.tag) {
                        // Replaces any previous error and ends loading. A postSuccessMessage from
                        // an earlier success is left as is.
                        state.copy(isLoading = false, error = (it as AnswerPostAction.PostError).error)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)

        dispatcher.on(AnswerPostAction.ClearError::class) {
            synchronized(this) {
                updateState(
                    if (extraTag == it.tag) {
                        // Clears only error, keeping loading and the message. The action creator's
                        // dismiss triggers this.
                        state.copy(error = null)
                    } else {
                        state
                    }
                )
            }
        }.addTo(disposables)
    }
}

/*
 * Reduces question post-history actions into a QaPostHistoryQuestionState for the list identified
 * by id. Every handler reads the current state, derives a copy and writes it back inside
 * synchronized(this). This keeps two dispatches from interleaving their read and write and losing
 * an update. The subscriptions are collected in disposables.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.question

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class QaPostHistoryQuestionStore(
    dispatcher: Dispatcher,
    id: Int
) : AbstractStore<QaPostHistoryQuestionState>(
    dispatcher,
    QaPostHistoryQuestionState.empty(),
    id
) {
    init {
        // Each handler only reduces actions addressed to this store's view id.
        dispatcher
            .on(QaPostHistoryQuestionAction.LoadStart::class) { action ->
                synchronized(this) {
                    var current = state
                    if (action.viewId == this.viewId) {
                        current = current.copy(
                            isLoading = true
                        )
                    }
                    state = current
                }
            }
            .addTo(disposables)
        dispatcher
            .on(QaPostHistoryQuestionAction.LoadSuccess::class) { action ->
                synchronized(this) {
                    var current = state
                    if (action.viewId == this.viewId) {
                        val loadSuccess = action as QaPostHistoryQuestionAction.LoadSuccess
                        current = current.copy(
                            isLoading = false,
                            questions = (current.questions + loadSuccess.questions).distinctBy { it.questionId },
                            totalAnswerCount = loadSuccess.count,
                            currentPage = loadSuccess.page,
                            error = null
                        )
                    }
                    state = current
                }
            }
            .addTo(disposables)
        dispatcher
            .on(QaPostHistoryQuestionAction.LoadError::class) { action ->
                synchronized(this) {
                    var current = state
                    if (action.viewId == this.viewId) {
                        val loadError = action as QaPostHistoryQuestionAction.LoadError
                        // A failure keeps the loaded questions, page and total, so visibleError
                        // can show the error over the existing list.
                        current = current.copy(
                            isLoading = false,
                            error = loadError.error
                        )
                    }
                    state = current
                }
            }
            .addTo(disposables)
        dispatcher
            .on(QaPostHistoryQuestionAction.Reset::class) { action ->
                synchronized(this) {
                    var current = state
                    if (action.viewId == this.viewId) {
                        // Reset clears only the error; questions, page and total stay as they are.
                        current = current.copy(
                            error = null
                        )
                    }
                    state = current
                }
            }
            .addTo(disposables)
    }
}

/*
 * Holds one screen's answer-history state, selected by extraTag, and reduces the four load actions
 * from the dispatcher into it. Each registration is added to disposables, and each handler reads
 * state, copies it and writes it back inside a lock on the store.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rxutil.Disposables

class QaPostHistoryAnswerStore(
    dispatcher: Dispatcher,
    extraTag: Int,
) : AbstractStore<QaPostHistoryAnswerState>(dispatcher,
    QaPostHistoryAnswerState.empty, extraTag) {

  init {
    // Each handler only reduces actions addressed to this store's view; the state is always written back
    Disposables.add(dispatcher.register(QaPostHistoryAnswerAction.LoadStart::class) { action ->
      synchronized(this) {
        var newState = state
        if (action.viewId == extraTag) {
          newState = newState.copy(isLoading = true)
        }
        updateState(newState)
      }
    }, disposables)

    Disposables.add(dispatcher.register(QaPostHistoryAnswerAction.LoadSuccess::class) { action ->
      synchronized(this) {
        var newState = state
        if (action.viewId == extraTag) {
          val success = action as QaPostHistoryAnswerAction.LoadSuccess
          // Append the loaded page, keeping only the first answer for each id
          val distinctAnswers = (newState.answers + success.answers).distinctBy { it.answerId }
          // With answers 1,2 loaded and a page holding 2,3, the list becomes 1,2,3 and the earlier
          // answer 2 is kept; the count and page come from this load and the error is cleared.
          newState = newState.copy(isLoading = false,
              answers = distinctAnswers,
              totalAnswerCount = success.count,
              currentPage = success.page,
              error = null)
        }
        updateState(newState)
      }
    }, disposables)

    Disposables.add(dispatcher.register(QaPostHistoryAnswerAction.LoadError::class) { action ->
      synchronized(this) {
        var newState = state
        if (action.viewId == extraTag) {
          val loadError = action as QaPostHistoryAnswerAction.LoadError
          // Answers loaded before stay, so visibleError can show the error over them.
          newState = newState.copy(isLoading = false, error = loadError.error)
        }
        updateState(newState)
      }
    }, disposables)

    Disposables.add(dispatcher.register(QaPostHistoryAnswerAction.Reset::class) { action ->
      synchronized(this) {
        var newState = state
        if (action.viewId == extraTag) {
          newState = newState.copy(error = null)
        }
        updateState(newState)
      }
    }, disposables)
  }
}

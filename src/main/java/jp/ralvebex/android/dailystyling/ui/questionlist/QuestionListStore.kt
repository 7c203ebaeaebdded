/*
 * Holds question list state and reduces dispatched actions into it. Each handler locks the store,
 * copies the current state with changes and pushes it through updateState. Successful fetches
 * append questions and advance the page counter, errors stop loading while keeping items, and a
 * reset clears only the error.
 */
package jp.ralvebex.android.dailystyling.ui.questionlist

import app.qa.answer.QaQuestionDpo
import app.styling.BoxItemDpo
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.ui.qa.list.QaListItem

class QuestionListStore(dispatcher: Dispatcher) : AbstractStore<QuestionListState>(
    dispatcher = dispatcher,
    initialState = QuestionListState.createDefault()
) {
    init {
        // Locking on the store keeps the read of currentState and the following update from
        // interleaving with other handlers.
        this.dispatcher.on(QuestionListAction.LoadingStartAction::class) {
            synchronized(this@QuestionListStore) {
                updateState(
                        currentState.copy(
                                isLoading = true
                        )
                )
            }
        }.addTo(disposables)

        this.dispatcher.on(QuestionListAction.ErrorAction::class) {
            synchronized(this@QuestionListStore) {
                val action = it as QuestionListAction.ErrorAction
                // Existing items and currentPage are kept unchanged.
                updateState(
                        currentState.copy(
                                isLoading = false,
                                error = action.error
                        )
                )
            }
        }.addTo(disposables)

        this.dispatcher.on(QuestionListAction.QuestionListApiCompleteAction::class) {
            synchronized(this@QuestionListStore) {
                val action = it as QuestionListAction.QuestionListApiCompleteAction
                val total = action.response.count
                // Counted from the stored page rather than the page that was requested, so it
                // advances by one per successful response.
                val nextPage = currentState.currentPage + 1L
                val boxItemData = BoxItemDpo(
                        itemName = action.response.item.itemName,
                        imageUrl = action.response.item.itemImageUrl,
                        brandName = action.brandName,
                        itemCode = action.response.item.itemCode
                )

                // Null when the action carries no attention.
                val com = action.attention?.comment
                val questions = action.response.questions
                        .map { QaListItem.Question(QaQuestionDpo(it, true, action.defaultAvatarImage)) }

                // New questions are appended; for example 20 stored items plus a page of 10 give
                // 30.
                val items = currentState.items + questions

                updateState(
                        currentState.copy(
                                isLoading = false,
                                itemDpo = boxItemData,
                                noteText = com,
                                items = items,
                                currentPage = nextPage,
                                error = null,
                                totalCount = total,
                                brandCode = action.brandCode
                        )
                )
            }
        }.addTo(disposables)

        this.dispatcher.on(QuestionListAction.ResetAction::class) {
            synchronized(this@QuestionListStore) {
                // Only clear the error when the action targets this store
                if (it.viewId == extraTag) {
                    // Items, page and brand data are kept.
                    updateState(currentState.copy( error = null))
                } else {
                    // Otherwise the unchanged state is pushed again.
                    updateState(currentState)
                }
            }
        }.addTo(disposables)
    }
}

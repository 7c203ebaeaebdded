/*
 * Holds the question-post form state and changes it by reducing QuestionPostEvent actions from the
 * dispatcher. Every subscription is made in init and added to disposables. Each reduction runs
 * inside synchronized(this), so reading state, copying it and writing it back happen as one step.
 * Loading events set or clear the loading flag and fill in the account and the master choices,
 * while input events overwrite a single field. Actions whose viewId differs from extraTag reassign
 * the state unchanged.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import io.reactivex.rxkotlin.addTo

/**
 * Starts from QuestionPostInputState.empty(); viewId is handed to AbstractStore as its tag.
 */
class QuestionPostInputStore constructor(
        dispatcher: Dispatcher,
        viewId: Int
) : AbstractStore<QuestionPostInputState>(dispatcher, QuestionPostInputState.empty(), viewId) {
    init {
        // Each handler only reduces actions addressed to this store's view
        dispatcher.ofType(QuestionPostEvent.LoadStart::class) {
            // Locking on the store keeps two events from each reading the same old state and
            // losing one change.
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    current = current.copy(
                        isLoading = true
                    )
                }
                // Also runs when the viewId does not match, writing back the same state.
                state = current
            }
        }.addTo(disposables)

        dispatcher.ofType(QuestionPostEvent.LoadAccountSuccess::class) {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // Height and gender come from the account response and overwrite any input
                    // made before the load finished; a previous load error is cleared.
                    current = current.copy(
                        isLoading = false,
                        response = it.response,
                        height = it.response.height,
                        gender = Gender.findByCode(it.response.gender),
                        categoryChoices = it.categoryChoices,
                        weightChoices = it.weightChoices,
                        ageChoices = it.ageChoices,
                        attention = it.attention,
                        error = null
                    )
                }
                state = current
            }
        }.addTo(disposables)

        dispatcher.ofType(QuestionPostEvent.LoadError::class) {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // Only the response is cleared; the choices and inputs from an earlier load
                    // stay.
                    current = current.copy(
                        isLoading = false,
                        response = null,
                        error = it.error
                    )
                }
                state = current
            }
        }.addTo(disposables)

        // Position indexes the loaded list, where 0 is the hint entry. The hint, an out-of-range
        // position, or one sent before loading, sets selectedCategory to null.
        dispatcher.ofType(QuestionPostEvent.InputCategory::class) {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    current = current.copy(
                        selectedCategory = if (it.position == 0) null else current.categoryChoices.getOrNull(it.position)
                    )
                }
                state = current
            }
        }.addTo(disposables)

        dispatcher.ofType(QuestionPostEvent.InputHeight::class) {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // A null height clears the stored value.
                    current = current.copy(
                        height = it.height
                    )
                }
                state = current
            }
        }.addTo(disposables)

        dispatcher.ofType(QuestionPostEvent.InputContent::class) {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    // Content is stored exactly as sent, including an empty string.
                    current = current.copy(content = it.content)
                }
                state = current
            }
        }.addTo(disposables)

        dispatcher.ofType(QuestionPostEvent.InputGender::class) {
            synchronized(this) {
                var current = state
                if (it.viewId == extraTag) {
                    current = current.copy(gender = it.gender)
                }
                state = current
            }
        }.addTo(disposables)
    }
}

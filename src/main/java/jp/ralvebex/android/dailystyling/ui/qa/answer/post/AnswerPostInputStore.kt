/*
 * Holds the editable state of the answer input form and rebuilds it from dispatched answer-post
 * events. Each handler takes the current state and makes a modified copy only when the event's
 * viewId matches extraTag, then passes the result to updateState, so stores with other tags
 * sharing the dispatcher leave their state alone. Loading fills in account defaults, and photo
 * selection is a two-step start/success sequence. The input events each overwrite a single field.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import io.reactivex.rxkotlin.addTo

class AnswerPostInputStore constructor(
    dispatcher: Dispatcher,
    extraTag: Int
) : AbstractStore<AnswerPostInputState>(dispatcher, AnswerPostInputState.initial(), extraTag) {

    init {
        dispatcher
            .register(AnswerPostEvent.LoadStart::class) {
                // Locking around the read, copy and update stops two events handled at once from
                // starting from the same old state and losing one change. Events for another
                // viewId still reach updateState, with the state unchanged.
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        state = state.copy(isLoading = true)
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.LoadAccountSuccess::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.LoadAccountSuccess
                        // Height and gender from the account response become prefilled inputs,
                        // with gender looked up from its code through Gender.findByCode, and any
                        // earlier error is cleared.
                        state = state.copy(
                            isLoading = false,
                            response = action.response,
                            height = action.response.height,
                            gender = Gender.findByCode(action.response.gender),
                            weightChoices = action.weightChoices,
                            ageChoices = action.ageChoices,
                            attention = action.attention,
                            error = null
                        )
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.LoadError::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.LoadError
                        // Only the loading flag, the response and the error change, so photos,
                        // typed content and other inputs survive a failed load.
                        state = state.copy(
                            isLoading = false,
                            response = null,
                            error = action.error
                        )
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.SelectPhotoStart::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.SelectPhotoStart
                        // Remembers which slot is being filled and the uri it already had, until
                        // SelectPhotoSuccess commits the choice.
                        state = state.copy(selectedPhoto = Pair(action.position, action.photoUri))
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.SelectPhotoSuccess::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.SelectPhotoSuccess
                        // toMutableMap copies the map, so the photos held by the previous state
                        // object are left unchanged.
                        val map = state.photos
                            .toMutableMap()
                            .apply {
                                // Without a newly picked photo the previously selected one is kept
                                val (position, uri) = state.selectedPhoto ?: Pair(0, null)
                                // Example: with pending (2, uriA), an event uri uriB stores uriB
                                // at slot 2 and a null event uri stores uriA. With no pending
                                // selection, a new uri goes to slot 0, and if both uris are null
                                // the map is unchanged.
                                when {
                                    action.photoUri != null -> this[position] = action.photoUri
                                    uri != null -> this[position] = uri
                                }
                            }

                        // The pending selection is cleared every time, even when nothing was
                        // stored.
                        state = state.copy(selectedPhoto = null, photos = map)
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.ClearPhoto::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.ClearPhoto
                        val map = state.photos
                            .toMutableMap()
                            .apply {
                                // Removing a slot that holds no photo changes nothing, but the
                                // pending selection is still dropped.
                                remove(action.position)
                            }

                        state = state.copy(selectedPhoto = null, photos = map)
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.InputHeight::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.InputHeight
                        // The entered height replaces the one prefilled from the account, as given
                        // and without any range check.
                        state = state.copy(height = action.height)
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.InputContent::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.InputContent
                        state = state.copy(content = action.content)
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)

        dispatcher
            .register(AnswerPostEvent.InputGender::class) {
                synchronized(this) {
                    var state = state
                    if (it.viewId == extraTag) {
                        val action = it as AnswerPostEvent.InputGender
                        // Overrides the gender prefilled from the account response.
                        state = state.copy(gender = action.gender)
                    }
                    updateState(state)
                }
            }
            .addTo(disposables)
    }
}

package events

import flux.Action

/**
 * Actions of the Q&A answer screen that QaDetailStore listens for. Nothing in the app sends them
 * yet, so their handlers never run.
 */
sealed class UiEvents : Action {
    data class SubmitAction(override val viewId: Int?) : UiEvents()

    data class ResultAction(override val viewId: Int?) : UiEvents()
}

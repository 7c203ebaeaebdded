/*
 * Action delivering a questions response to the view with viewId.
 */
package app.itemcolor

import flux.Action
import app.model.QuestionsItemResponse

internal data class LoadQaList(
    override val viewId: Int,
    val questionsResponse: QuestionsItemResponse
) : Action

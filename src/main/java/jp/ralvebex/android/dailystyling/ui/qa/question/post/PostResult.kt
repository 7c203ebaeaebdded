/*
 * Defines the results that a question post can dispatch as flux actions: the post starting,
 * succeeding with a message, failing with a throwable, attention master data loaded, and an error
 * cleared. Each one carries the viewId of the screen it is for.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import flux.Action
import app.model.Attention

sealed class PostResult : Action {
    data class PostStart(
        override val viewId: Int
    ) : PostResult()

    data class PostSuccess(
        override val viewId: Int,
        val message: String
    ) : PostResult()

    data class PostError(
        override val viewId: Int,
        val error: Throwable
    ) : PostResult()

    data class LoadMasterSuccess(
        override val viewId: Int,
        val attention: Attention?
    ) : PostResult()

    data class ClearError(
        override val viewId: Int
    ) : PostResult()
}

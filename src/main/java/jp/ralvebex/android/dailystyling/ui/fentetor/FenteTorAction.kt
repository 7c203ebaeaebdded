package jp.ralvebex.android.dailystyling.ui.fentetor

import app.model.SubBrandsResponse
import flux.Action

/**
 * Each action carries the dispatching viewId. A load sends LoadStart, then LoadComplete, or
 * LoadError followed by ClearError.
 */
internal sealed class FenteTorAction : Action {
    data class LoadStart(
        override val viewId: Int?
    ) : FenteTorAction()

    data class LoadComplete(
        override val viewId: Int?,
        val response: SubBrandsResponse
    ) : FenteTorAction()

    data class LoadError(
        override val viewId: Int?,
        val error: Throwable
    ) : FenteTorAction()

    data class ClearError(override val viewId: Int?) : FenteTorAction()
}

/*
 * Actions a sub-brand loading flow dispatches, each tagged with a nullable view id: a start, then
 * either a completion carrying the response or an error.
 */
package jp.ralvebex.android.dailystyling.ui.brandwebstore

import app.model.SubBrandsResponse
import flux.Action

internal sealed class BrandWebStoreAction : Action {
    data class LoadStart(
        override val viewId: Int?
    ) : BrandWebStoreAction()

    data class LoadComplete(
        override val viewId: Int?,
        val response: SubBrandsResponse
    ) : BrandWebStoreAction()

    data class LoadError(
        override val viewId: Int?,
        val error: Throwable
    ) : BrandWebStoreAction()

    /**
     * The creator dispatches this directly after LoadError.
     */
    data class ClearError(override val viewId: Int?) : BrandWebStoreAction()
}

/*
 * Defines the actions a paged styling list exchanges through the dispatcher; each carries a
 * nullable viewId naming which store instance should react.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import app.model.SearchColor
import app.model.SearchSize
import app.model.StaffStyling
import flux.Action

internal sealed class StyleStylingAction : Action {
    data class LoadingStart(override val viewId: Int?, val page: Long) : StyleStylingAction()

    data class LoadingFailed(override val viewId: Int?, val error: Throwable) : StyleStylingAction()

    /**
     * Carries one page of results together with the total count and the colour and size options
     * for filtering.
     */
    data class LoadingStyleComplete(
        override val viewId: Int?,
        val stylings: List<StaffStyling>,
        val count: Long,
        val searchColors: List<SearchColor>,
        val searchSizes: List<SearchSize>,
        val page: Long
    ) : StyleStylingAction()

    data class SetFilter(override val viewId: Int?, val query: StyleStylingQuery?, val reset: Boolean) : StyleStylingAction()

    data class ClearError(override val viewId: Int?) : StyleStylingAction()
}

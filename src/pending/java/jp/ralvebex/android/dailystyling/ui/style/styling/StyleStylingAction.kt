package jp.ralvebex.android.dailystyling.ui.style.styling

import flux.Action

/**
 * Stores handle only actions whose viewId equals their extraTag, so a null viewId is ignored.
 */
internal sealed class StyleStylingAction : Action {
    data class LoadingStart(override val viewId: Int?, val page: Long) : StyleStylingAction()

    data class LoadingFailed(override val viewId: Int?, val error: Throwable) : StyleStylingAction()

    data class LoadingStyleComplete(
        override val viewId: Int?,
        val stylings: List<Style>,
        val count: Long,
        val searchColors: List<ColorGroup>,
        val searchSizes: List<SizeCategory>,
        val page: Long
    ) : StyleStylingAction()

    /**
     * With a null query, reset picks the default query and otherwise keeps the current one.
     */
    data class SetFilter(override val viewId: Int?, val query: StyleStylingQuery?, val reset: Boolean) : StyleStylingAction()

    data class ClearError(override val viewId: Int?) : StyleStylingAction()
}

/*
 * Flux actions describing a staff fetch: start, completion carrying the response, or failure
 * carrying the throwable, each with an optional view id.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import flux.Action
import app.model.RecommendStaffs

internal sealed class LoadState : Action {
    data class LoadStart(override val viewId: Int?) : LoadState()
    data class LoadComplete(override val viewId: Int?, val response: RecommendStaffs) : LoadState()
    data class LoadError(override val viewId: Int?, val error: Throwable) : LoadState()
}

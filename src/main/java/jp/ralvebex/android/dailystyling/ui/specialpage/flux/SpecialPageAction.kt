/*
 * Actions the special-page loader dispatches and the store reduces: a load starts, completes with
 * text, or fails.
 */
package jp.ralvebex.android.dailystyling.ui.specialpage.flux

import flux.Action

sealed class SpecialPageAction : Action {
    object LoadStart : SpecialPageAction()
    data class LoadComplete(val text: String) : SpecialPageAction()
    data class LoadError(val error: Throwable?) : SpecialPageAction()
}

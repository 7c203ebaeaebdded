/*
 * Actions reporting either that the event page URL is ready or that loading failed.
 */
package jp.ralvebex.android.dailystyling.ui.event.flux

import flux.Action

sealed class EventPageAction : Action {
    data class OnReady(val url: String) : EventPageAction()
    data class Error(val e: Throwable) : EventPageAction()
}

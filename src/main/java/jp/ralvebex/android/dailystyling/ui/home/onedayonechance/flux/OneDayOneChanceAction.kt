/*
 * Actions the one-day-one-chance flux dispatches: the points won, a refresh, the present colour
 * picked, and a failure with its cause.
 */
package jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux

import flux.Action

sealed class OneDayOneChanceAction : Action {
    data class Point(val point: Int) : OneDayOneChanceAction()
    object RefreshAction : OneDayOneChanceAction()
    data class Selected(val type: OneDayOneChanceState.SelectType) : OneDayOneChanceAction()

    sealed class BaseAction : OneDayOneChanceAction()
    data class Error(val error: Throwable) : OneDayOneChanceAction()
}

package jp.ralvebex.android.dailystyling.ui.home.taldalix.flux

import flux.Action

sealed class TaldaLixAction : Action {
    /**
     * The store turns this into a win when it is above 0.
     */
    data class Point(val point: Int) : TaldaLixAction()
    /**
     * Marks the present opened in the store.
     */
    object RefreshAction : TaldaLixAction()
    data class Selected(val type: TaldaLixState.SelectType) : TaldaLixAction()

    sealed class BaseAction : TaldaLixAction()
    data class Error(val error: Throwable) : TaldaLixAction()
}

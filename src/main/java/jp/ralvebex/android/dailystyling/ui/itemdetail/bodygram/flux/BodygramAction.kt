package jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux

import flux.Action

sealed class BodygramAction : Action {
    data class FetchBodygram(val url: String) : BodygramAction()
    /**
     * These carry no data; the store only switches the situation for them.
     */
    data object NetWorkNotAvailable : BodygramAction()
    data object OnReady : BodygramAction()
}

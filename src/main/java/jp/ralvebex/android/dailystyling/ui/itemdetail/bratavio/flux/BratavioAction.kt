package jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.flux

import flux.Action

sealed class BratavioAction : Action {
    data class FetchBratavio(val url: String) : BratavioAction()
    /**
     * These carry no data; the store only switches the situation for them.
     */
    data object NetWorkNotAvailable : BratavioAction()
    data object OnReady : BratavioAction()
}

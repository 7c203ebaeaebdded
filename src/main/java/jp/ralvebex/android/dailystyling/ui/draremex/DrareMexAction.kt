package jp.ralvebex.android.dailystyling.ui.draremex

import flux.Action
import app.model.StaffsResponse

sealed class DrareMexAction : Action {

    class Loading(
        override val id: Int
    ) : DrareMexAction()

    /**
     * The keyword is nullable; the store treats null like a blank keyword.
     */
    class Response(

        override val id: Int,
        val keyword: String?,

        val response: StaffsResponse
    ) : DrareMexAction()

    class Failure(
        override val id: Int,
        val keyword: String?,

        val error: Throwable
    ) : DrareMexAction()

}

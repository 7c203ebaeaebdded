/*
 * Models one try-on apply request as idle, loading, failed with an optional throwable, or
 * succeeded with a message.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import app.model.ApplyMessage

sealed class ApplyState {
    companion object {
        val idle: ApplyState
            get() = ApplyState.Idle
    }

    object Idle : ApplyState()
    object Loading : ApplyState()
    data class Error(val error: Throwable?) : ApplyState()
    data class Success(val message: ApplyMessage) : ApplyState()
}

/*
 * Immutable, parcelable snapshot of the login screen: the typed credentials, request progress,
 * completion, the last error and two flags about channel talk. Instances are replaced, not
 * mutated, so every change goes through copy.
 */
package jp.ralvebex.android.dailystyling.ui.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginState(
    val id: String,
    val password: String,
    val isLoading: Boolean,
    val isInitialRegistered: Boolean,
    val isCompleted: Boolean,
    val error: Throwable?,
    val channelTalkAvailable: Boolean,
    val channelTalkBooted: Boolean
) : Parcelable {

    /**
     * True only when both flags are set; for example, available true with booted false gives
     * false.
     */
    val isChannelTalkReady: Boolean
        get() = channelTalkAvailable && channelTalkBooted

    /**
     * Both fields must be non-empty; a single space still counts as present.
     */
    fun hasCredentials(): Boolean {
        return id.isNotEmpty() && password.isNotEmpty()
    }

    // Labelled "Login" rather than the class name
    override fun toString(): String =
        "Login(id=" + id + ", password=" + password + ", isLoading=" + isLoading +
            ", isInitialRegistered=" + isInitialRegistered + ", isCompleted=" + isCompleted +
            ", error=" + error + ", channelTalkAvailable=" + channelTalkAvailable +
            ", channelTalkBooted=" + channelTalkBooted + ")"

    companion object {
        /**
         * Starting state with no credentials, no error and every flag false.
         */
        fun initialState(): LoginState =
            LoginState("", "", false, false, false, null, false, false)
    }
}

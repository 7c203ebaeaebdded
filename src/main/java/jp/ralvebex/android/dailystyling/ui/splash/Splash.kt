/*
 * Holds the immutable splash screen state: the loading, completion and force-update flags, the
 * current progress stage and any error.
 */
package jp.ralvebex.android.dailystyling.ui.splash

data class Splash(
    val isLoading: Boolean,
    val isInitialRegistered: Boolean,
    val isLoggedIn: Boolean,
    val isCompleted: Boolean,
    val isForceUpdate: Boolean,
    val progressState: ProgressState,
    val error: Throwable?
) {
    companion object {
        /**
         * The starting state has no flags set, no error, and progress at the Version stage.
         */
        fun initial(): Splash = Splash(
            isLoading = false,
            isInitialRegistered = false,
            isLoggedIn = false,
            isCompleted = false,
            isForceUpdate = false,
            progressState = ProgressState.Version,
            error = null,
        )
    }
}

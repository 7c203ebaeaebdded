package app.util

import app.ext.Logger
import io.karte.android.tracking.Tracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen

/**
 * Logs first, then reports the screen's own name and title to the tracker.
 */
fun AppScreen.trackScreen() {
    logScreen(screenName, title)
    Tracker.view(screenName, title)
}

/**
 * The same as [AppScreen.trackScreen], for callers that pass the screen.
 */
@JvmName("trackScreenOf")
fun trackScreen(screen: AppScreen) = screen.trackScreen()

/**
 * Reports a caller-supplied screen name in place of the screen's own, but keeps its title.
 */
fun AppScreen.trackScreenNamed(screenNameExt: String) {
    logScreen(screenNameExt, title)
    Tracker.view(screenNameExt, title)
}

/**
 * The same as [AppScreen.trackScreenNamed], for callers that pass the screen.
 */
@JvmName("trackScreenNamedOf")
fun trackScreenNamed(screen: AppScreen, screenNameExt: String) = screen.trackScreenNamed(screenNameExt)

private fun logScreen(screenName: String, title: String) {
    val logger = Logger("karteTrack")
    // Logged at priority 2 only when the configured minimum priority allows it
    if (2 >= Logger.minPriority) {
        Logger.output.log(2, logger.tag, "screenName: $screenName, title: $title", null)
    }
}

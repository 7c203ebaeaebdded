package analytics

import io.karte.android.tracking.Tracker

/**
 * Sends the app's analytics events (an event name and its values) to KARTE's [Tracker].
 */
object EventTracker {

    @JvmStatic
    fun track(name: String, values: Map<String, Any?>) {
        Tracker.track(name, values)
    }

    @JvmStatic
    fun logEvent(eventName: String, bundle: Map<String, Any?>) = track(eventName, bundle)

    @JvmStatic
    fun trackEvent(eventName: String, values: Map<String, Any?>) = track(eventName, values)
}

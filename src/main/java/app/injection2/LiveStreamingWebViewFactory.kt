/*
 * Holds the live id and builds the CacheStore as a LiveStreamingWebViewService, passing the
 * preference token as its deviceId.
 */
package app.injection2

import app.prefs.AppPreferences
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient

class LiveStreamingWebViewFactory(private val viewId: Int, val liveId: String) {

    fun createService(
        client: DevstapiClient,
        appPref: AppPreferences
    ): CacheStore {
        return LiveStreamingWebViewService(
            client,
            appPref.token
        )
    }
}

/*
 * Turns one event into a DmpEvent with the stored token and user id, writes it as JSON,
 * URL-encodes that JSON and sends it as the whole query of a GET to put.gif through PutGifApi.
 */
package app.di2

import app.di.CombinedConfig
import app.prefs.AppPreferences
import io.reactivex.Completable
import com.google.gson.Gson
import java.net.URLEncoder

class DmpEventSender
constructor(
    private val apiClient: PutGifApi,
    private val appPref: AppPreferences,
    config: CombinedConfig,
    private val gson: Gson = Gson()
) : EventRequests {

    private fun deviceId() = appPref.token
    private fun userId() = appPref.status?.userId ?: ""
    // Built once at construction; the encoded JSON follows the question mark directly, with no
    // parameter name.
    private val putGifUrl = config.gifBaseUrl.let { "$it/put.gif?" }

    override fun logEvent(
        parameter: String,
        actionType: String,
        pagePath: String,
        pageTitle: String
    ): Completable {
        // The stored token fills trackingId, so deviceId keeps its default.
        return DmpEvent(
            trackingId = deviceId(),
            actionType = actionType,
            pagePath = pagePath,
            parameter = DmpEvent.DetailDmpEvent(
                detail = parameter
            ),
            userId = userId(),
            pageTitle = pageTitle
        ).run {
            apiClient.sendPutGif(putGifUrl + URLEncoder.encode(gson.toJson(this), "utf-8"))
        }
    }
}

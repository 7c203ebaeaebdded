/*
 * Calls the live items and favorites endpoints for the page script and turns each outcome into a
 * JSON string. The three methods share one shape. The API call runs inside runCatching, and a
 * result becomes ServiceResult(true, response). Any thrown Throwable is logged and becomes
 * ServiceResult(false). Callers therefore get a string on every path, never an exception.
 */
package app.injection2

import android.util.Log
import app.ext.Logger
import app.model.AddFavoriteItemRequest
import app.model.DeleteFavoriteItemRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import jp.ralvebex.android.dailystyling.gateways.api.DotStApiException
import jp.ralvebex.android.dailystyling.gateways.api.sdk.DevstapiClient

internal class LiveStreamingWebViewService(
    private val devstapiClient: DevstapiClient,
    private val deviceId: String
) : CacheStore {

    private val logger = Logger("LiveStreamingWebViewService")

    // Logs the error and reports only failures of unknown kind to Crashlytics
    private fun logError(e: Throwable, message: String) {
        // The sink is written only when ERROR priority meets Logger.minPriority; the Crashlytics
        // check below runs either way.
        if (Log.ERROR >= Logger.minPriority) {
            Logger.sink.log(Log.ERROR, logger.tag, message, e)
        }
        val apiException = DotStApiException.fromCause(e, deviceId)
        if (apiException.errorType == DotStApiException.ErrorKind.UNKNOWN) {
            FirebaseCrashlytics.getInstance().recordException(apiException)
        }
    }

    override fun getValue(itemCodes: String): String {
        return runCatching {
            ServiceResult(
                true,
                devstapiClient.liveMoviesLiveItemsGet(
                    deviceId,
                    itemCodes
                )
            )
        }.getOrElse {
            logError(it, "getLiveItems")
            // Gson leaves out null fields by default, so a failure serializes as {"success":false}
            // with no body key.
            ServiceResult(false)
        }.toJson2()
    }

    override fun putValue(itemCode: String, sku: String): String {
        return runCatching {
            ServiceResult(
                true,
                devstapiClient.accountFavoritesItemsPost(
                    deviceId,
                    AddFavoriteItemRequest(
                        checkFavoriteTarget = null,
                        itemCode = itemCode,
                        sku = sku
                    )
                )
            )
        }.getOrElse {
            logError(it, "addFavoriteItem")
            ServiceResult(false)
        }.toJson2()
    }

    override fun mergeValue(itemCode: String, sku: String): String {
        return runCatching {
            ServiceResult(
                true,
                devstapiClient.accountFavoritesItemsPut(
                    deviceId,
                    DeleteFavoriteItemRequest(
                        itemCode = itemCode,
                        sku = sku
                    )
                )
            )
        }.getOrElse {
            logError(it, "removeFavoriteItem")
            ServiceResult(false)
        }.toJson2()
    }

    data class ServiceResult(
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("body")
        val body: Any? = null
    ) {
        fun toJson2(): String {
            // A new Gson is made per call and writes both fields under the names given in
            // SerializedName.
            return Gson().toJson(this)
        }
    }
}

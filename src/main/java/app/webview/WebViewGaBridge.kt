/*
 * Receives analytics calls from a page's JavaScript through a WebView bridge and forwards them to
 * the AnalyticsTracker. logEvent turns its JSON parameter string into a Bundle via
 * parseJsonToBundle before tracking it, then runs purchaseCallback when the event is named
 * purchase, while setUserProperty passes name and value straight through. Debug and warning lines
 * are logged only when Logger.minLevel is at or below that level.
 */
package app.webview

import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import app.ext.Logger
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.AnalyticsTracker.TrackingEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WebViewGaBridge(
    private val tracker: AnalyticsTracker
) {

    private val logger = Logger("WebViewGaJavaScriptInterface")

    /**
     * The host replaces this to react to purchase events; it runs synchronously inside logEvent,
     * on the thread the WebView uses for JavaScript interface calls, which is not necessarily the
     * main thread.
     */
    var purchaseCallback: () -> Unit = {}

    @JavascriptInterface
    @Suppress("unused")
    fun logEvent(name: String, jsonParams: String) {
        if (Log.DEBUG >= Logger.minLevel) {
            Logger.printer.log(Log.DEBUG, logger.tag, "logEvent from webView : $name", null)
        }
        val bundle = parseJsonToBundle(jsonParams)
        // The event is tracked before the callback runs, so a throwing purchaseCallback cannot
        // stop the event from reaching the tracker.
        tracker.trackEvent(TrackingEvent.JsonEvent(name, bundle))

        if (name == "purchase") {
            purchaseCallback()
        }
    }

    @JavascriptInterface
    @Suppress("unused")
    fun setUserProperty(name: String, value: String?) {
        if (Log.DEBUG >= Logger.minLevel) {
            Logger.printer.log(Log.DEBUG, logger.tag, "setUserProperty from webView name: $name, value: $value", null)
        }
        tracker.setUserProperty(name, value)
    }

    private fun parseJsonToBundle(json: String): Bundle {
        if (json.isEmpty()) return Bundle()

        // Any JSONException, including one from an items element that is not an object, throws
        // away every key gathered so far and returns a fresh empty Bundle.
        return try {
            Bundle().apply {
                val jsonObject = JSONObject(json)

                // Only String, Int and Double values are copied, so
                // {"qty":2,"price":1.5,"ok":true} gives qty as Int and price as Double, while ok
                // is skipped with a warning; nested objects, nulls and numbers too large for Int
                // are skipped the same way.
                jsonObject.keys().forEach { key ->
                    when (val value = jsonObject[key]) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Double -> putDouble(key, value)
                        is JSONArray -> {
                            // The pattern matches only the exact key items, so every other array
                            // is skipped with a warning.
                            val regex = "^items$".toRegex()
                            if (regex.matches(key)) {
                                val items = ArrayList<Bundle>()
                                for (i in 0 until value.length()) {
                                    val itemJson = value.getJSONObject(i)
                                    // Each element's scalar values are folded into one Bundle, and
                                    // apply returns that same Bundle, so a skipped key leaves it
                                    // unchanged.
                                    val itemBundle = itemJson.keys().asSequence().fold(Bundle()) { acc, itemKey ->
                                        when (val itemValue = itemJson[itemKey]) {
                                            is String -> acc.apply { putString(itemKey, itemValue) }
                                            is Int -> acc.apply { putInt(itemKey, itemValue) }
                                            is Double -> acc.apply { putDouble(itemKey, itemValue) }
                                            else -> {
                                                if (Log.WARN >= Logger.minLevel) {
                                                    Logger.printer.log(
                                                        Log.WARN,
                                                        logger.tag,
                                                        "Value for item key $itemKey not one of [String, Integer, Double]",
                                                        null
                                                    )
                                                }
                                                acc
                                            }
                                        }
                                    }
                                    items += itemBundle
                                }
                                // Stored as a parcelable list of Bundles, so the tracker receives
                                // one Bundle per item in array order.
                                putParcelableArrayList(key, items)
                            } else {
                                if (Log.WARN >= Logger.minLevel) {
                                    Logger.printer.log(
                                        Log.WARN,
                                        logger.tag,
                                        "Value for key $key not one of [JSONArray(item)]",
                                        null
                                    )
                                }
                            }
                        }
                        else -> if (Log.WARN >= Logger.minLevel) {
                            Logger.printer.log(
                                Log.WARN,
                                logger.tag,
                                "Value for key $key not one of [String, Integer, Double, JSONArray(item)]",
                                null
                            )
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            if (Log.WARN >= Logger.minLevel) {
                Logger.printer.log(Log.WARN, logger.tag, "Failed to parse JSON, returning empty Bundle.", e)
            }
            Bundle()
        }
    }

    companion object
}

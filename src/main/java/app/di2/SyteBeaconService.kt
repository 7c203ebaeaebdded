/*
 * Sends beacon requests through BeaconApi. Each method builds a URL from the configured base, a
 * tags value and an event name, plus the account id, signature, two stored preferences and the
 * caller's referer, then calls the BeaconApi method that fits its body type; only sendScreenView
 * sends no body.
 */
package app.di2

import android.net.Uri
import app.di.CombinedConfig
import app.prefs.AppPreferences

class SyteBeaconService
constructor(
    private val apiClient: BeaconApi,
    private val appPref: AppPreferences,
    config: CombinedConfig
) : ApiRequestsWithParams {

    // These three are read from config once, while the preferences used in buildBeaconUrl are read
    // again on every call.
    private val accountId = config.accountId
    private val signature = config.signature
    private val baseUrl = config.baseUrl

    // Uri.Builder encodes each value and appends the parameters, in this order, after any query
    // already in baseUrl. session_id comes from language and syte_uuid from country; a null
    // preference gives an empty value, so both keys are always sent.
    private fun buildBeaconUrl(tags: String, name: String, syteUrlReferer: String): String {
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("tags", tags)
            .appendQueryParameter("name", name)
            .appendQueryParameter("account_id", accountId)
            .appendQueryParameter("sig", signature)
            .appendQueryParameter("session_id", appPref.language ?: "")
            .appendQueryParameter("syte_uuid", appPref.country ?: "")
            .appendQueryParameter("syte_url_referer", syteUrlReferer)
            .toString()
    }

    // Page view with only a URL, sent through sendItemBeacon.
    override fun sendScreenView(syteUrlReferer: String) =
        apiClient.sendItemBeacon(
            url = buildBeaconUrl(
                "ecommerce",
                "fe_page_view",
                syteUrlReferer
            )
        )

    // Results-count event, with the caller's body passed through unchanged.
    override fun sendEvent(syteUrlReferer: String, syteBeaconRequestBody: FeBbSyteBeaconRequestBody) =
        apiClient.sendResultsCountBeacon(
            url = buildBeaconUrl(
                "discovery_button",
                "fe_bb_show_results",
                syteUrlReferer
            ), body = syteBeaconRequestBody
        )

    // Impression event; it shares tags, body type and sendDiscoveryButtonBeacon with
    // sendCustomEvent below.
    override fun sendItemEvent(syteUrlReferer: String, syteBeaconRequestBody: DiscoveryButtonSyteBeaconRequestBody) =
        apiClient.sendDiscoveryButtonBeacon(
            url = buildBeaconUrl(
                "discovery_button",
                "fe_discovery_button_impression",
                syteUrlReferer
            ), body = syteBeaconRequestBody
        )

    // Click event; it differs from sendItemEvent only by its name.
    override fun sendCustomEvent(syteUrlReferer: String, syteBeaconRequestBody: DiscoveryButtonSyteBeaconRequestBody) =
        apiClient.sendDiscoveryButtonBeacon(
            url = buildBeaconUrl(
                "discovery_button",
                "fe_discovery_button_click",
                syteUrlReferer
            ), body = syteBeaconRequestBody
        )

    // Sends products_added_to_cart under ecommerce tags through sendAddToCartBeacon.
    override fun sendSearch(syteUrlReferer: String, syteBeaconRequestBody: AddToCartBeaconRequestBody) =
        apiClient.sendAddToCartBeacon(
            url = buildBeaconUrl(
                "ecommerce",
                "products_added_to_cart",
                syteUrlReferer
            ), body = syteBeaconRequestBody
        )

    // Shares the event name with sendCheckout, so only the tags value ("discovery_button"
    // here, "camera" there) tells the two apart.
    override fun sendPurchase(syteUrlReferer: String, syteBeaconRequestBody: CameraSyteBeaconRequestBody) =
        apiClient.sendCameraBeacon(
            url = buildBeaconUrl(
                "discovery_button",
                "fe_offer_click",
                syteUrlReferer
            ), body = syteBeaconRequestBody
        )

    override fun sendCheckout(syteUrlReferer: String, syteBeaconRequestBody: CameraSyteBeaconRequestBody) =
        apiClient.sendCameraBeacon(
            url = buildBeaconUrl(
                "camera",
                "fe_offer_click",
                syteUrlReferer
            ), body = syteBeaconRequestBody
        )

    // Uses the same tags and name as sendScreenView but adds an item body. The item id joins the
    // codes with no separator: "1234" and "05" give "123405".
    override fun sendScreenViewWithItem(syteUrlReferer: String, itemCode: String, colorCode: String) =
        apiClient.sendPageVisitBeacon(
            url = buildBeaconUrl(
                "ecommerce",
                "fe_page_view",
                syteUrlReferer
            ), body = PageVisitSyteBeaconRequestBody(sku = itemCode + colorCode)
        )

    companion object
}

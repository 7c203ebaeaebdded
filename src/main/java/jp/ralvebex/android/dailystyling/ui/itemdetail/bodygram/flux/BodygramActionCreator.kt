/*
 * Turns UI requests into Bodygram actions on the dispatcher, and stores or clears a token in app
 * preferences.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux

import app.di.ProductFlavorConfig
import app.prefs.AppPreferences
import flux.Dispatcher

class BodygramActionCreator(
    private val dispatcher: Dispatcher,
    private val appPref: AppPreferences,
    private val productFlavorConfig: ProductFlavorConfig
) {

    fun fetchBodygram(itemCode: String) {
        // The item code becomes the garmentSku query parameter, so code 123 gives the flavor's
        // base URL followed by ?garmentSku=123.
        dispatcher.dispatch(BodygramAction.FetchBodygram(productFlavorConfig.baseUrl + "?garmentSku=$itemCode"))
    }

    fun clearToken() {
        // saveToken and clearToken keep the token in the endpoint preference.
        appPref.endpoint = null
    }

    fun saveToken(token: String) {
        appPref.endpoint = token
    }

    fun dispatchNetworkUnavailable() {
        dispatcher.dispatch(BodygramAction.NetWorkNotAvailable)
    }

    fun dispatchReady() {
        dispatcher.dispatch(BodygramAction.OnReady)
    }

}

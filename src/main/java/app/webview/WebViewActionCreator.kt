/*
 * Turns web view events into actions sent through the Dispatcher. loadContent first dispatches
 * NoWebViewConfig, then a LoadUrlAction for a direct url. For a LandingUrlRequest it asks the API
 * for a landing URL, adds tracking query parameters and dispatches the result on the main
 * scheduler. The other methods each wrap saving state, loading flags or reset in a single action.
 */
package app.webview

import android.net.Uri
import android.os.Bundle
import androidscheduler.SchedulerPair
import app.ext.putQueryParameter
import app.model.LandingUrlRequest
import app.prefs.AppPreferences
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute

class WebViewActionCreator(
    private val appPreferences: AppPreferences,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val mySchedulers: SchedulerPair,
    private val request: LandingUrlRequest?,
    private val url: String?,
    private val pageName: ScreenRoute
) {

    /**
     * Both url and request may be set; then two LoadUrlActions go out, the direct one right away
     * and the fetched one later.
     */
    fun loadContent() {
        dispatcher.dispatch(NoWebViewConfig())
        url?.let { dispatcher.dispatch(LoadUrlAction(it)) }
        request?.let { r ->
            dotStService.postLandingUrl(r)
                .observeOn(mySchedulers.mainScheduler)
                .subscribe({ landingUrl ->
                    val glc = appPreferences.displayMode

                    // Example: with no email, a page other than CART and a null displayMode, only
                    // utm_source=android_app1w, utm_campaign=ec and utm_medium=smart are added,
                    // and utm_content is skipped.
                    val builder = Uri.parse(landingUrl.url).buildUpon()

                    appPreferences.email?.let {
                        builder.putQueryParameter("tp", it)
                    }
                    if (pageName == ScreenRoute.CART) {
                        builder.putQueryParameter("syte_uuid", appPreferences.country ?: "")
                        builder.putQueryParameter("session_id", appPreferences.language ?: "")
                    }
                    // UTMパラメータの設定
                    builder.putQueryParameter("utm_source", glc?.utmSource ?: "android_app1w")
                    builder.putQueryParameter("utm_campaign", glc?.utmCampaign ?: "ec")
                    builder.putQueryParameter("utm_medium", glc?.utmMedium ?: "smart")
                    glc?.utmContent?.let {
                        builder.putQueryParameter("utm_content", it)
                    }

                    // A failed request dispatches ErrorAction instead, so no URL action follows.
                    dispatcher.dispatch(LoadUrlAction(builder.build().toString()))
                }, { error ->
                    dispatcher.dispatch(ErrorAction(error))
                })
        }
    }

    fun saveState(state: Bundle) {
        dispatcher.dispatch(SaveStateAction(state))
    }

    fun setLoadingState(webViewTouchable: Boolean, loading: Boolean) {
        dispatcher.dispatch(WebViewFlags(webViewTouchable, loading))
    }

    fun reset() {
        dispatcher.dispatch(NoWebViewState())
    }
}

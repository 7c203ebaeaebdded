/*
 * Prepares the event page's web session. syncSession fetches a landing URL for a screen route,
 * then makes sure the WebView cookie store holds a session cookie for that URL. Only after that
 * does it dispatch the URL as OnReady. Any failure is dispatched as an Error action and ends the
 * call early.
 */
package jp.ralvebex.android.dailystyling.ui.event.flux

import android.net.Uri
import android.webkit.CookieManager
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.model.LandingUrlRequest

class EventSessionEffects(
    private val dotStService: DailyStylingApi,
    private val dispatcher: Dispatcher
) {

    companion object

    /**
     * True when any cookie stored for the URL's scheme and host contains event_front_session; a
     * missing cookie string gives false.
     */
    private fun hasSessionCookie(url: String): Boolean {
        val uri = Uri.parse(url)
        val cookie = CookieManager.getInstance().getCookie("${uri.scheme}://${uri.host}")

        return cookie?.split(";")?.any { it.contains("event_front_session") } ?: false
    }

    /**
     * Fetches the event URL for [screenRoute], sets the session cookie for it when none is present,
     * and dispatches the URL with [sessionId] appended. Failures are dispatched as errors.
     */
    suspend fun syncSession(screenRoute: ScreenRoute, sessionId: String?) {
        val body = runCatching {
            withContext(Dispatchers.IO) {
                dotStService.postLandingUrl(LandingUrlRequest(null, null, null, screenRoute.code, null)).await()
            }
        }.getOrElse {
            dispatcher.dispatch(EventPageAction.Error(it))
            return
        }

        if (!hasSessionCookie(body.url)) {
            runCatching {
                dotStService.getEventsToken()
            }.onSuccess {
                with(CookieManager.getInstance()) {
                    setCookie(body.url, it.cookie)
                    flush()
                }
            }.onFailure {
                dispatcher.dispatch(EventPageAction.Error(it))
                return
            }

        }

        // A null sessionId appends nothing; any other value is concatenated directly with no
        // separator added.
        dispatcher.dispatch(EventPageAction.OnReady(body.url + (sessionId ?: "")))
    }
}

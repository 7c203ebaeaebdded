/*
 * Groups a page's route, web view state, URL and optional landing request.
 */
package app.webview

import app.model.LandingUrlRequest
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute

class WebViewPageInfo(
    val session: LandingUrlRequest?,
    val state: WebViewState,
    val url: String?,
    val pageName: ScreenRoute
)

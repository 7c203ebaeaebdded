/*
 * Loads actions into a WebView as query strings on the flavor's base URL, applying WebViewSettings
 * before each load.
 */
package app.di

import android.webkit.WebView

class WebViewNavigator(private val baseUrl: String, private val gaMemberNo: String) {
    fun trackEvent(webView: WebView, event: StaffBoardEvent) {
        WebViewSettings.configure(webView)
        webView.loadUrl(baseUrl + event.toQueryString(gaMemberNo))
    }

    fun addToCart(webView: WebView, skuCode: String) {
        WebViewSettings.configure(webView)
        // For example, sku "A1" loads baseUrl followed by "?action=addtocart&goods_stk_no=A1".
        webView.loadUrl(baseUrl + "?action=addtocart&goods_stk_no=$skuCode")
    }
}

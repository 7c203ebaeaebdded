/*
 * Turns on JavaScript and DOM storage in the WebSettings of the WebView passed to configure; only
 * that one WebView's settings change.
 */
package app.di;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class WebViewSettings {

  public static final void configure(WebView webView) {

    enableWebFeatures(webView);
  }

  private static final void enableWebFeatures(WebView webView) {
    WebSettings webSetting = webView.getSettings();

    webSetting.setJavaScriptEnabled(true);
    webSetting.setDomStorageEnabled(true);
  }
}

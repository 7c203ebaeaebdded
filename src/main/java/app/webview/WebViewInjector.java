/*
 * Injection entry point, implemented by WebViewComponent's private implementation.
 */
package app.webview;

public interface WebViewInjector {

    void inject(WebViewFragment instance);

}

package app.webview;

import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute;

import se.Preconditions;

public abstract class WebViewModeProvider implements se.c_2 {
    /**
     * Returns the module's page name as a ScreenRoute, passed through Preconditions.e.
     */
    public static ScreenRoute provideWebViewMode(WebViewPageInfo module) {
        return Preconditions.e(module.getPageName());
    }
}

package app.webview;

import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WebViewModeProvider implements Factory {
    /**
     * Returns the module's page name as a ScreenRoute, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ScreenRoute provideWebViewMode(WebViewPageInfo module) {
        return Preconditions.checkNotNullFromProvides(module.getPageName());
    }
}

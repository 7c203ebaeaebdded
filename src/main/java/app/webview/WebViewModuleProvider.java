package app.webview;

import se.Preconditions;

public abstract class WebViewModuleProvider implements se.c_2 {
    /**
     * Returns the module's state, passed through Preconditions.e. It becomes the store's initial
     * state.
     */
    public static WebViewState provideViewModel(WebViewPageInfo module) {
        return Preconditions.e(module.getState());
    }
}

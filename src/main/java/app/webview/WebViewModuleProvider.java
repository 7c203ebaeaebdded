package app.webview;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WebViewModuleProvider implements Factory {
    /**
     * Returns the module's state, passed through Preconditions.checkNotNullFromProvides. It becomes the store's initial
     * state.
     */
    public static WebViewState provideViewModel(WebViewPageInfo module) {
        return Preconditions.checkNotNullFromProvides(module.getState());
    }
}

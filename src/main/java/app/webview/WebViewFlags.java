/*
 * Immutable action holding two booleans, webEnabled and offlineAllowed, fixed at construction and
 * read through getters. getId delegates to Action's default implementation.
 */
package app.webview;

import flux.Action;

public final class WebViewFlags implements Action {
    private final boolean webEnabled;

    private final boolean offlineAllowed;

    public WebViewFlags(boolean webEnabled, boolean offlineAllowed) {
        this.webEnabled = webEnabled;
        this.offlineAllowed = offlineAllowed;
    }

    @Override
    public Integer getId() {
        return Action.DefaultImpls.getId(this);
    }

    public final boolean isWebEnabled() {
        return webEnabled;
    }

    public final boolean isOfflineAllowed() {
        return offlineAllowed;
    }
}

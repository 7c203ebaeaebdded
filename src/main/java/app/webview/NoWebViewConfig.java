/*
 * Data-free action whose id comes from Action's default implementation.
 */
package app.webview;

import flux.Action;

public final class NoWebViewConfig implements Action {
    @Override
    public Integer getId() {
        return Action.DefaultImpls.getId(this);
    }
}

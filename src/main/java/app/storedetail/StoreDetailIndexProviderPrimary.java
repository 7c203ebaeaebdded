/*
 * Action whose getIndex defers to the Action interface's default implementation.
 */
package app.storedetail;

import flux.Action;

public final class StoreDetailIndexProviderPrimary implements Action {
    @Override
    public Integer getIndex() {
        return Action.DefaultImpls.getIndex(this);
    }
}

/*
 * Action whose getValue defers to the interface's default implementation, passing this instance.
 */
package app.barcode.di;

import flux.Action;

public final class DefaultIntegerProviderOne implements Action {
    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}

/*
 * An action type that relies on the Action interface's default getValue.
 */
package app.settings;

import flux.Action;

public final class SimpleSettingsAction implements Action {
    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}

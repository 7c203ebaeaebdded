/*
 * An action type whose getValue defers entirely to the Action interface's DefaultImpls.
 */
package app.settings;

import flux.Action;

public final class BasicSettingsAction implements Action {
    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}

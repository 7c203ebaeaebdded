/*
 * An action type whose value comes from the shared Action.DefaultImpls behavior.
 */
package app.settings;

import flux.Action;

public final class PlainSettingsAction implements Action {
    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}

/*
 * An action type that takes its getValue result from Action.DefaultImpls unchanged.
 */
package app.settings;

import flux.Action;

public final class DefaultSettingsAction implements Action {
    @Override
    public Integer getValue() {
        return Action.DefaultImpls.getValue(this);
    }
}

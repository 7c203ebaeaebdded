/*
 * An immutable flux Action carrying one visible flag, fixed at construction and read back through
 * isVisible().
 */
package app.login.di;

import flux.Action;

public final class LoginItemVisible implements Action {
    private final boolean visible;

    public LoginItemVisible(boolean visible) {
        this.visible = visible;
    }

    // Uses the interface's default implementation.
    @Override
    public Integer getTargetId() {
        return Action.DefaultImpls.getTargetId(this);
    }

    public final boolean isVisible() {
        return this.visible;
    }
}

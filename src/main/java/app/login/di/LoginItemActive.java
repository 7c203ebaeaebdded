/*
 * An immutable flux Action carrying one active flag, fixed at construction and read back through
 * isActive().
 */
package app.login.di;

import flux.Action;

public final class LoginItemActive implements Action {
    private final boolean active;

    public LoginItemActive(boolean active) {
        this.active = active;
    }

    // Uses the interface's default implementation.
    @Override
    public Integer getTargetId() {
        return Action.DefaultImpls.getTargetId(this);
    }

    public final boolean isActive() {
        return this.active;
    }
}

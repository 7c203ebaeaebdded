/*
 * An immutable flux Action carrying one enabled flag, fixed at construction and read back through
 * isEnabled().
 */
package app.login.di;

import flux.Action;

public final class LoginItemEnabled implements Action {
    private final boolean enabled;

    public LoginItemEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Uses the interface's default implementation.
    @Override
    public Integer getTargetId() {
        return Action.DefaultImpls.getTargetId(this);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

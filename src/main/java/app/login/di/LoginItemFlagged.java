/*
 * An immutable flux Action carrying one flagged value, fixed at construction and read back through
 * isFlagged().
 */
package app.login.di;

import flux.Action;

public final class LoginItemFlagged implements Action {
    private final boolean flagged;

    public LoginItemFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    // Uses the interface's default implementation.
    @Override
    public Integer getTargetId() {
        return Action.DefaultImpls.getTargetId(this);
    }

    public final boolean isFlagged() {
        return this.flagged;
    }
}

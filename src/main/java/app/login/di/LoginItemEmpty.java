package app.login.di;

import flux.Action;

/**
 * Action with no payload; only its type carries meaning.
 */
public final class LoginItemEmpty implements Action {
    // Uses the interface's default implementation.
    @Override
    public Integer getTargetId() {
        return Action.DefaultImpls.getTargetId(this);
    }
}

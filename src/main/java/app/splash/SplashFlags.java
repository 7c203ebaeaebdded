/*
 * Immutable action holding two booleans, forceUpdate and maintenance, fixed at construction and
 * read through getters. getId delegates to Action's default implementation.
 */
package app.splash;

import flux.Action;

public final class SplashFlags implements Action {
    private final boolean forceUpdate;

    private final boolean maintenance;

    public SplashFlags(boolean forceUpdate, boolean maintenance) {
        this.forceUpdate = forceUpdate;
        this.maintenance = maintenance;
    }

    @Override
    public Integer getId() {
        return Action.DefaultImpls.getId(this);
    }

    public final boolean isForceUpdate() {
        return forceUpdate;
    }

    public final boolean isMaintenance() {
        return maintenance;
    }
}

package app.inject;

/**
 * Carries the view id (the fragment's hashCode) that the search screens' action creators and
 * stores are built with, so that each store reduces only the actions of its own screen.
 */
public final class AppModule {
    private final int viewId;

    public AppModule(int viewId) {
        this.viewId = viewId;
    }

    public final int errorIgnorer() {
        return this.viewId;
    }
}

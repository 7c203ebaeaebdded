package app.bratenia.di;

/**
 * Carries the view id (the fragment's hash code) that BrateNiaFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class BrateNiaModule {
    private final int viewId;

    public BrateNiaModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

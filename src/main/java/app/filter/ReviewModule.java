package app.filter;

/**
 * Carries the view id (the fragment's hash code) that ReviewListFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class ReviewModule {
    private final int viewId;

    public ReviewModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

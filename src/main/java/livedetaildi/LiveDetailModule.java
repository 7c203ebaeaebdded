package livedetaildi;

/**
 * Carries the view id (the fragment's hash code) that LiveDetailFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class LiveDetailModule {
    private final int viewId;

    public LiveDetailModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

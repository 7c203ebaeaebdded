package brisavo;

/**
 * Carries the view id (the fragment's hash code) that BrisaVoFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class BrisaVoModule {
    private final int viewId;

    public BrisaVoModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

package posthistory;

/**
 * Carries the view id (the fragment's hash code) that PostHistoryTabsFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class QaPostHistoryTabsModule {
    private final int viewId;

    public QaPostHistoryTabsModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

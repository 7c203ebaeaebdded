package posthistory;

/**
 * Carries the history id (the fragment's hash code) that PostHistoryReviewFragment's store and action creator are
 * built with, so that they handle only the actions of their own screen.
 */
public final class PostHistoryReviewModule {
    private final int historyId;

    public PostHistoryReviewModule(int historyId) {
        this.historyId = historyId;
    }

    public final int provideHistoryId() {
        return historyId;
    }
}

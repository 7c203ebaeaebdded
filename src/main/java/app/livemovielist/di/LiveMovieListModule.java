package app.livemovielist.di;

/**
 * Carries the view id (the fragment's hash code) that LiveMovieListFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class LiveMovieListModule {
    private final int viewId;

    public LiveMovieListModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

package imagezoom;

/**
 * Carries the view id (the fragment's hash code) that ImageZoomFragment's store and action creator are built
 * with, so that they handle only the actions of their own screen.
 */
public final class ImageZoomModule {
    private final int viewId;

    public ImageZoomModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getViewId() {
        return viewId;
    }
}

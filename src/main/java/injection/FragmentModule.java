package injection;

/**
 * Carries the view id (the fragment's hash code) that StaffStylingDetailFragment's store and
 * action creator are built with, so that they handle only the actions of their own screen.
 */
public final class FragmentModule {
    private final int viewId;

    public FragmentModule(int viewId) {
        this.viewId = viewId;
    }

    public final int getStaffStylingDetailId() {
        return viewId;
    }
}

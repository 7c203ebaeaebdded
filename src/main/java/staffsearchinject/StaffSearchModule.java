package staffsearchinject;

import androidx.fragment.app.Fragment;

/**
 * Carries the view id (the fragment's hashCode) that the staff name search's use case and stores
 * are built with, so that each store reduces only the actions of its own screen.
 */
public final class StaffSearchModule {
    private final int viewId;

    public StaffSearchModule(Fragment fragment) {
        this.viewId = fragment.hashCode();
    }

    public final int sourceId() {
        return this.viewId;
    }
}

/*
 * Wraps one immutable int that MemberLeaveComponent hands to its action creator and store.
 */
package app.memberleave.di;

public final class ActivityModule {
    private final int activity;

    public ActivityModule(int activity) {
        this.activity = activity;
    }

    public final int getActivity() {
        return activity;
    }
}

package app.fragment;

/**
 * HiltFragment.inject() casts the fragment component to this type to fill BriveVioFragment's
 * fields.
 */
public interface HiltFragmentInjector {
    void inject(BriveVioFragment briveVioFragment);
}

package app.fragment;

/**
 * HiltFragment.inject() casts the fragment component to this type to fill StyleFragment's
 * fields.
 */
public interface HiltFragmentInjector {
    void inject(StyleFragment styleFragment);
}

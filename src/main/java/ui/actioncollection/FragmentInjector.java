package ui.actioncollection;

/**
 * The component returned by HiltFragment.generatedComponent() must implement this, or the cast in inject() fails.
 */
public interface FragmentInjector {
    void injectActionCollectionFragment(ActionCollectionFragment actionCollectionFragment);
}

/*
 * Declares the injection method that the fragment component uses to inject
 * OneDayOneChanceFragment.
 */
package app.onedayonechance;

public interface OneDayOneChanceInjector {
    void injectOneDayOneChanceFragment(OneDayOneChanceFragment oneDayOneChanceFragment);
}

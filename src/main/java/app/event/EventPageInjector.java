/*
 * Component contract EventHiltFragment.inject casts to for filling EventPageFragment.
 */
package app.event;

public interface EventPageInjector {
    void injectEventPageFragment(EventPageFragment eventPageFragment);
}

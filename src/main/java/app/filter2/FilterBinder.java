/*
 * Static setters that each write one dependency straight into a FilterListFragment field, so code
 * outside the fragment can fill it in. No setter checks for null or returns anything, so a null
 * argument simply leaves that field null.
 */
package app.filter2;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringActionCreator;

public abstract class FilterBinder {

    public static void setFactory(FilterListFragment fragment, FilterViewModel2.Factory factory) {
        fragment.factory = factory;
    }

    public static void setFilterActionCreator(FilterListFragment fragment, FilteringActionCreator filterActionCreator) {
        fragment.filterActionCreator = filterActionCreator;
    }

    public static void setTracker(FilterListFragment fragment, AnalyticsTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void setTransitionManager(FilterListFragment fragment, MainView transitionManager) {
        fragment.transitionManager = transitionManager;
    }
}

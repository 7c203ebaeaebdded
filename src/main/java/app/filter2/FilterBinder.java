package app.filter2;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.FilteringActionCreator;

/**
 * Setter names differ from the fields they write: setListener fills updateView, setAdapter
 * onSelect, setSorter analyticsTracker, setView transitionManager.
 */
public abstract class FilterBinder {

    public static void setListener(FilterListFragment fragment, FilterViewModel2.Factory param) {
        fragment.factory = param;
    }

    public static void setAdapter(FilterListFragment fragment, FilteringActionCreator param) {
        fragment.filterActionCreator = param;
    }

    public static void setSorter(FilterListFragment fragment, AnalyticsTracker param) {
        fragment.tracker = param;
    }

    public static void setView(FilterListFragment fragment, MainView param) {
        fragment.transitionManager = param;
    }
}

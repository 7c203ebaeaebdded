/*
 * Two static setters write into a FilterDialogFragment: setItemFilter stores the
 * SelectionActionCreator in actionCreator, and setSorting stores the AnalyticsTracker in tracker.
 * Neither checks for null.
 */
package app.filter2;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.filter.fulx.SelectionActionCreator;

public abstract class FilterViewBinder {

    public static void setItemFilter(FilterDialogFragment fragment, SelectionActionCreator param) {
        fragment.actionCreator = param;
    }

    public static void setSorting(FilterDialogFragment fragment, AnalyticsTracker param) {
        fragment.tracker = param;
    }
}

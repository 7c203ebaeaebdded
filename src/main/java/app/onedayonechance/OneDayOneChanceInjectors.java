/*
 * Static helpers that each store one dependency into a field of a OneDayOneChanceFragment; they
 * only assign, so a null argument is stored as is, and their call order does not matter.
 */
package app.onedayonechance;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceActions;

public abstract class OneDayOneChanceInjectors {
    public static void injectViewModel(
            OneDayOneChanceFragment fragment, 
            OneDayOneChanceActions _actionCreator) {
        fragment.actionCreator = _actionCreator;
    }

    public static void injectAnalytics(
            OneDayOneChanceFragment fragment, 
            AnalyticsTracker _tracker) {
        fragment.tracker = _tracker;
    }

    public static void injectHandler(
            OneDayOneChanceFragment fragment, 
            MainView _transitionManager) {
        fragment.transitionManager = _transitionManager;
    }
}

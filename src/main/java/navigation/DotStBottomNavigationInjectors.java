/*
 * Static helpers that write an analytics tracker or an AppNavigator into the matching field of a
 * DotStBottomNavigationView; each call is a single field assignment with no checks, so calling one
 * again overwrites the previous value.
 */
package navigation;

import app.injection.AppNavigator;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStBottomNavigationView;

public abstract class DotStBottomNavigationInjectors {
    public static void injectAnalytics(
            DotStBottomNavigationView bottomNavigationView, 
            AnalyticsTracker _tracker) {
        bottomNavigationView.tracker = _tracker;
    }

    public static void injectHandler(
            DotStBottomNavigationView bottomNavigationView, 
            AppNavigator _transitionManager) {
        bottomNavigationView.transitionManager = _transitionManager;
    }
}

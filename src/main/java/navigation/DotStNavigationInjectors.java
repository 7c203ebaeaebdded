/*
 * Static helpers that each assign one dependency (account status dispatcher, menu handler, store,
 * tracker or MainView) to a field of a DotStNavigationView. They only assign, so their order does
 * not matter, and calling the same helper again overwrites the earlier value.
 */
package navigation;

import app.account.AccountStatusDispatcher;
import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.main.view.DotStNavigationView;
import jp.ralvebex.android.dailystyling.ui.main.view.internal.DotStNavigationStore;

public abstract class DotStNavigationInjectors {
    public static void injectFlux(
            DotStNavigationView navigationView, 
            AccountStatusDispatcher _actionCreator) {
        navigationView.actionCreator = _actionCreator;
    }

    /**
     * This sets the menu-item handler field; the store field is set only by injectStore.
     */
    public static void injectNavigationStore(
            DotStNavigationView navigationView, 
            NavMenuHandler _menuItemHandler) {
        navigationView.menuItemHandler = _menuItemHandler;
    }

    public static void injectStore(
            DotStNavigationView navigationView, 
            DotStNavigationStore _store) {
        navigationView.store = _store;
    }

    public static void injectAnalytics(
            DotStNavigationView navigationView, 
            AnalyticsTracker _tracker) {
        navigationView.tracker = _tracker;
    }

    public static void injectHandler(
            DotStNavigationView navigationView, 
            MainView _transitionManager) {
        navigationView.transitionManager = _transitionManager;
    }
}

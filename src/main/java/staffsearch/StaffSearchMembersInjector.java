/*
 * Static setters that each assign one field of a StaffSearchConditionsFragment directly, without
 * null checks: the action creator, the analytics tracker, a MainView stored as transitionManager,
 * a StaffSearchViewModel.Factory and a NavMenuHandler.
 */
package staffsearch;

import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditionsActionCreator;

public abstract class StaffSearchMembersInjector {
    public static void setActionCreator(StaffSearchConditionsFragment staffSearchConditionsFragment, StaffSearchConditionsActionCreator staffSearchConditionsActionCreator) {
        staffSearchConditionsFragment.actionCreator = staffSearchConditionsActionCreator;
    }

    public static void setTracker(StaffSearchConditionsFragment staffSearchConditionsFragment, AnalyticsTracker tracker) {
        staffSearchConditionsFragment.tracker = tracker;
    }

    public static void setTransitionManager(StaffSearchConditionsFragment staffSearchConditionsFragment, MainView transitionManager) {
        staffSearchConditionsFragment.transitionManager = transitionManager;
    }

    public static void setFactory(StaffSearchConditionsFragment staffSearchConditionsFragment, StaffSearchViewModel.Factory factory) {
        staffSearchConditionsFragment.factory = factory;
    }

    /**
     * Writes menuHandler, whereas QAListMembersInjector stores the same NavMenuHandler type in a
     * field named menuItemHandler.
     */
    public static void setMenuHandler(StaffSearchConditionsFragment staffSearchConditionsFragment, NavMenuHandler menuHandler) {
        staffSearchConditionsFragment.menuHandler = menuHandler;
    }
}

package staffsearch;

import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditionsActionCreator;

/**
 * Field setters for StaffSearchConditionsFragment. Each writes one field without checks, so a null
 * argument is stored as it is.
 */
public abstract class StaffSearchMembersInjector {
    public static void setActionCreator(StaffSearchConditionsFragment staffSearchConditionsFragment, StaffSearchConditionsActionCreator staffSearchConditionsActionCreator) {
        staffSearchConditionsFragment.actionCreator = staffSearchConditionsActionCreator;
    }

    public static void setConfig(StaffSearchConditionsFragment staffSearchConditionsFragment, AnalyticsTracker analyticsTracker) {
        staffSearchConditionsFragment.tracker = analyticsTracker;
    }

    public static void setGateway(StaffSearchConditionsFragment staffSearchConditionsFragment, MainView mainView) {
        staffSearchConditionsFragment.transitionManager = mainView;
    }

    /**
     * The factory argument goes into the fragment's factory field.
     */
    public static void setSearchListener(StaffSearchConditionsFragment staffSearchConditionsFragment, StaffSearchViewModel.Factory factory) {
        staffSearchConditionsFragment.factory = factory;
    }

    /**
     * The NavMenuHandler goes into the fragment's menuHandler field.
     */
    public static void setTimelineRepository(StaffSearchConditionsFragment staffSearchConditionsFragment, NavMenuHandler navMenuHandler) {
        staffSearchConditionsFragment.menuHandler = navMenuHandler;
    }
}

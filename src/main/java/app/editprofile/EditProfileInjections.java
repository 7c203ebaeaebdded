/*
 * Static setters that write each dependency straight into a field of EditProfileFragment, and the
 * component calls all six during inject. No argument is checked, so whatever is passed, null
 * included, replaces the field's previous value.
 */
package app.editprofile;

import app.injection.AppNavigator;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileActionCreator;
import jp.ralvebex.android.dailystyling.ui.editprofile.EditProfileStore;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import androidscheduler.SchedulerPair;

public abstract class EditProfileInjections {
    public static void injectActionCreator(EditProfileFragment fragment, EditProfileActionCreator actionCreator) {
        fragment.actionCreator = actionCreator;
    }

    public static void injectNavMenuHandler(EditProfileFragment fragment, NavMenuHandler navMenuHandler) {
        fragment.menuHandler = navMenuHandler;
    }

    public static void injectSchedulerPair(EditProfileFragment fragment, SchedulerPair schedulerPair) {
        fragment.mySchedulers = schedulerPair;
    }

    public static void injectStore(EditProfileFragment fragment, EditProfileStore store) {
        fragment.store = store;
    }

    public static void injectAnalyticsTracker(EditProfileFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.tracker = analyticsTracker;
    }

    /**
     * Takes an AppNavigator and stores it in the fragment's transitionManager field. The component
     * supplies AppComponent's presenter here.
     */
    public static void injectMainView(EditProfileFragment fragment, AppNavigator mainView) {
        fragment.transitionManager = mainView;
    }
}

/*
 * Each setter assigns one value to one field of a SettingsGenreFragment, with no null check.
 * Calling a setter again replaces the earlier value. The fragment's fields must be visible from
 * this package.
 */
package app.genre.settings;

import androidscheduler.SchedulerPair;
import app.injection.AppNavigator;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.setting.genre.GenreActionCreator;
import jp.ralvebex.android.dailystyling.ui.setting.genre.SettingsGenreStore;

/**
 * Static setters that SettingsComponent calls to fill SettingsGenreFragment's injected fields, one per field.
 */
public abstract class SettingsGenreFieldSetters {
    public static void setTransitionManager(SettingsGenreFragment instance, AppNavigator value) {
        instance.transitionManager = value;
    }

    public static void setSchedulers(SettingsGenreFragment instance, SchedulerPair value) {
        // The name differs from the setter: setSchedulers writes mySchedulers.
        instance.mySchedulers = value;
    }

    public static void setGenreActionCreator(SettingsGenreFragment instance, GenreActionCreator value) {
        // The field written is actionCreator, not genreActionCreator.
        instance.actionCreator = value;
    }

    public static void setStore(SettingsGenreFragment instance, SettingsGenreStore value) {
        instance.store = value;
    }

    public static void setTracker(SettingsGenreFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }

    public static void setMenuHandler(SettingsGenreFragment instance, NavMenuHandler value) {
        instance.menuHandler = value;
    }
}

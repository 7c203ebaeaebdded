/*
 * Writes values directly into four fields of LiveMovieFilterTabsFragment, a MainView, an action
 * creator, an analytics tracker and a view-model factory, with no null checks.
 * LiveMovieFilterInjector has setters with the same effects.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator;

/**
 * Static setters that LiveMovieFilterComponent calls to fill LiveMovieFilterTabsFragment's injected fields, one per field.
 */
public abstract class LiveMovieFilterInjectionSetter {
    public static void setNavigator(LiveMovieFilterTabsFragment instance, MainView value) {
        instance.mainView = value;
    }

    public static void setActionCreator(LiveMovieFilterTabsFragment instance, LiveMovieFilterActionCreator value) {
        instance.actionCreator = value;
    }

    public static void setAppStore(LiveMovieFilterTabsFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }

    /**
     * Despite its name, setStore puts a view-model factory, not a store, into the fragment's
     * factory field.
     */
    public static void setStore(LiveMovieFilterTabsFragment instance, LiveMovieFilterViewModel.Factory value) {
        instance.factory = value;
    }
}

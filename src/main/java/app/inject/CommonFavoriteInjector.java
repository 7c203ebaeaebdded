package app.inject;

import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

/**
 * Static setters that SearchComponent calls to fill SearchFragment's injected fields, one per field.
 */
public abstract class CommonFavoriteInjector {
    public static void setRouter(SearchFragment instance, MainView value) {
        instance.transitionManager = value;
    }

    public static void setMenuHandler(SearchFragment instance, NavMenuHandler value) {
        instance.menuItemHandler = value;
    }

    public static void setTracker(SearchFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}

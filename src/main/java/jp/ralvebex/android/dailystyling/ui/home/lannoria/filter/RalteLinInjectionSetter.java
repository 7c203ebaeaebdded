package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.RalteLinActionCreator;

/**
 * Static setters that RalteLinComponent calls to fill RalteLinTabsFragment's injected fields, one per field.
 */
public abstract class RalteLinInjectionSetter {
    public static void setNavigator(RalteLinTabsFragment instance, MainView value) {
        instance.mainView = value;
    }

    public static void setActionCreator(RalteLinTabsFragment instance, RalteLinActionCreator value) {
        instance.actionCreator = value;
    }

    public static void setAppStore(RalteLinTabsFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }

    public static void setStore(RalteLinTabsFragment instance, RalteLinViewModel.Factory value) {
        instance.factory = value;
    }
}

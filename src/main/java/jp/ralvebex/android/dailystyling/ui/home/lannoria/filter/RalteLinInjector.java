package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.RalteLinActionCreator;

/**
 * These setters write RalteLinTabsFragment fields directly. setNavigator stores its
 * MainView in fragmentInjector, and setStore stores the view-model factory in factory.
 */
public abstract class RalteLinInjector {

	public static void setNavigator(RalteLinTabsFragment instance,
			MainView fragmentInjector) {
		instance.mainView = fragmentInjector;
	}

	public static void setAppStore(RalteLinTabsFragment instance,
			AnalyticsTracker appStore) {
		instance.tracker = appStore;
	}

	public static void setStore(RalteLinTabsFragment instance,
			RalteLinViewModel.Factory store) {
		instance.factory = store;
	}

	public static void setActionCreator(RalteLinTabsFragment instance,
			RalteLinActionCreator actionCreator) {
		instance.actionCreator = actionCreator;
	}
}

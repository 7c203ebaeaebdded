/*
 * Static setters that each assign one field of LiveMovieFilterTabsFragment directly: mainView,
 * tracker, factory and actionCreator. A setter called twice keeps the last value.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator;

public abstract class LiveMovieFilterInjector {

	public static void setNavigator(LiveMovieFilterTabsFragment instance,
			MainView fragmentInjector) {
		instance.mainView = fragmentInjector;
	}

	public static void setAppStore(LiveMovieFilterTabsFragment instance,
			AnalyticsTracker appStore) {
		instance.tracker = appStore;
	}

	/**
	 * Despite its name, this fills the fragment's factory field with a
	 * LiveMovieFilterViewModel.Factory.
	 */
	public static void setStore(LiveMovieFilterTabsFragment instance,
			LiveMovieFilterViewModel.Factory store) {
		instance.factory = store;
	}

	public static void setActionCreator(LiveMovieFilterTabsFragment instance,
			LiveMovieFilterActionCreator actionCreator) {
		instance.actionCreator = actionCreator;
	}
}

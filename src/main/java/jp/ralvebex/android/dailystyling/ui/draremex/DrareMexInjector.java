package jp.ralvebex.android.dailystyling.ui.draremex;

import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import app.recycler.NavMenuHandler;

/**
 * These setters write DrareMexFragment fields directly. setDrareMexProps stores a
 * NavMenuHandler in menuHandler, and setDrareMexPresenter stores the view-model factory in
 * factory.
 */
public abstract class DrareMexInjector {

	public static void setNavigator(DrareMexFragment instance,
			MainView navigator) {
		instance.transitionManager = navigator;
	}

	public static void setAppStore(DrareMexFragment instance,
			AnalyticsTracker appStore) {
		instance.tracker = appStore;
	}

	public static void setDrareMexProps(DrareMexFragment instance,
			NavMenuHandler drareMexProps) {
		instance.menuHandler = drareMexProps;
	}

	public static void setDrareMexPresenter(DrareMexFragment instance,
			DrareMexViewModel.DrareMexViewModelFactory drareMexPresenter) {
		instance.factory = drareMexPresenter;
	}
}

/*
 * Static setters that write injected values straight into StylingSummariesFragment fields and are
 * called from the component's injectStylingSummaries. Each one overwrites its field without a null
 * check, which requires those fields to be reachable from this package.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import app.render.Renderer;

/**
 * Abstract and made only of static methods, so it serves purely as a holder for the setters.
 */
public abstract class StylingSummariesInjector {

	public static void setTransitionManager(StylingSummariesFragment instance, MainView transitionManager) {
		instance.transitionManager = transitionManager;
	}

	public static void setActionCreator(StylingSummariesFragment instance, StylingSummariesLoader actionCreator) {
		instance.actionCreator = actionCreator;
	}

	public static void setFavoriteActionCreator(StylingSummariesFragment instance, FavoriteActionProcessor favoriteActionCreator) {
		instance.favoriteActionCreator = favoriteActionCreator;
	}

	public static void setAccountRepository(StylingSummariesFragment instance, AccountSession accountRepository) {
		instance.accountRepository = accountRepository;
	}

	public static void setFactory(StylingSummariesFragment instance, FavoriteStylingSummariesViewModel.Factory factory) {
		instance.factory = factory;
	}

	/**
	 * Takes the AnalyticsTracker that the component reads from getAnalytics().
	 */
	public static void setTracker(StylingSummariesFragment instance, AnalyticsTracker tracker) {
		instance.tracker = tracker;
	}

	/**
	 * Despite its name, this stores a Renderer, the value the component reads from getRenderer().
	 */
	public static void setFavoriteRepository(StylingSummariesFragment instance, Renderer favoriteRepository) {
		instance.favoriteRepository = favoriteRepository;
	}
}

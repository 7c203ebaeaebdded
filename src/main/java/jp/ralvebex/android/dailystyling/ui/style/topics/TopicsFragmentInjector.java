package jp.ralvebex.android.dailystyling.ui.style.topics;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor.FavoriteProcessorFactory;

/**
 * Static setters, each writing one DrataRexFragment field. Go by the field in the body, not the
 * method name: injectTracker sets transitionManager, and injectAppContext sets tracker.
 */
public abstract class TopicsFragmentInjector {

	public static void injectStore(DrataRexFragment instance, AccountSession accountRepository) {
		instance.accountRepository = accountRepository;
	}

	public static void injectNavigator(DrataRexFragment instance, DrataRexActionCreator.Factory actionCreatorFactory) {
		instance.actionCreatorFactory = actionCreatorFactory;
	}
	public static void injectFavoriteStore(DrataRexFragment instance, FavoriteProcessorFactory favoriteActionCreatorFactory) {
		instance.favoriteActionCreatorFactory = favoriteActionCreatorFactory;
	}

	public static void injectAppContext(DrataRexFragment instance, AnalyticsTracker tracker) {
		instance.tracker = tracker;
	}

	public static void injectTracker(DrataRexFragment instance, MainView transitionManager) {
		instance.transitionManager = transitionManager;
	}
}

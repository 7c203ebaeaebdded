/*
 * Static setters that each write one dependency straight into a field of a StyleTopicsFragment, so
 * an injector can fill the fragment after it is constructed. Each setter only assigns its field.
 * None checks for null, and calling one again replaces the earlier value.
 */
package jp.ralvebex.android.dailystyling.ui.style.topics;

import account.AccountSession;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor.FavoriteProcessorFactory;

public abstract class TopicsFragmentInjector {

	public static void injectStore(StyleTopicsFragment instance, AccountSession accountRepository) {
		instance.accountRepository = accountRepository;
	}

	public static void injectNavigator(StyleTopicsFragment instance, StyleTopicsActionCreator.Factory actionCreatorFactory) {
		instance.actionCreatorFactory = actionCreatorFactory;
	}
	public static void injectFavoriteStore(StyleTopicsFragment instance, FavoriteProcessorFactory favoriteActionCreatorFactory) {
		instance.favoriteActionCreatorFactory = favoriteActionCreatorFactory;
	}

	/**
	 * The AnalyticsTracker goes into the tracker field, whatever the method name suggests.
	 */
	public static void injectAppContext(StyleTopicsFragment instance, AnalyticsTracker tracker) {
		instance.tracker = tracker;
	}

	/**
	 * The MainView argument is stored as transitionManager.
	 */
	public static void injectTracker(StyleTopicsFragment instance, MainView transitionManager) {
		instance.transitionManager = transitionManager;
	}
}

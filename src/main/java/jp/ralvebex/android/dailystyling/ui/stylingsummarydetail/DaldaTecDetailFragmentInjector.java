package jp.ralvebex.android.dailystyling.ui.stylingsummarydetail;

import account.AccountSession;

import app.di.BeaconTracker;
import app.di.WebViewNavigator;

import app.injection.MainView;

import app.master2.MasterRepository;

import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

/**
 * Static setters, one DaldaTecDetailFragment field each, called from the component's
 * injectFragment. The written field is the one in the body: injectAnalyticsTracker stores a
 * BeaconTracker in summaryRepository, and injectStyleRepository stores a MasterRepository in
 * analyticsHelper.
 */
public abstract class DaldaTecDetailFragmentInjector {

	public static void injectSharedStore(DaldaTecDetailFragment instance, AccountSession accountRepository) {
		instance.accountRepository = accountRepository;
	}
	public static void injectActionCreator(DaldaTecDetailFragment instance, DaldaTecDetailPresenter actionCreator) {
		instance.actionCreator = actionCreator;
	}
	public static void injectAnalyticsTracker(DaldaTecDetailFragment instance, BeaconTracker summaryRepository) {
		instance.summaryRepository = summaryRepository;
	}

	/**
	 * The component builds this factory anew on each injection, so every fragment instance gets
	 * its own detail store and common favorite store.
	 */
	public static void injectViewModelFactory(DaldaTecDetailFragment instance, DaldaTecDetailViewModel.Factory factory) {
		instance.factory = factory;
	}

	public static void injectFavoriteStore(DaldaTecDetailFragment instance, FavoriteActionProcessor favoriteActionCreator) {
		instance.favoriteActionCreator = favoriteActionCreator;
	}

	public static void injectStyleRepository(DaldaTecDetailFragment instance, MasterRepository analyticsHelper) {
		instance.analyticsHelper = analyticsHelper;
	}
	/**
	 * Stores the NavMenuHandler in menuItemHandler, despite the method name.
	 */
	public static void injectSummaryActionCreator(DaldaTecDetailFragment instance, NavMenuHandler menuItemHandler) {
		instance.menuItemHandler = menuItemHandler;
	}
	public static void injectImageLoader(DaldaTecDetailFragment instance, SchedulerPair imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectWishlistStore(DaldaTecDetailFragment instance, WebViewNavigator staffBoardTracker) {
		instance.staffBoardTracker = staffBoardTracker;
	}

	public static void injectAppContext(DaldaTecDetailFragment instance, AnalyticsTracker tracker) {
		instance.tracker = tracker;
	}

	public static void injectApiService(DaldaTecDetailFragment instance, MainView transitionManager) {
		instance.transitionManager = transitionManager;
	}
}

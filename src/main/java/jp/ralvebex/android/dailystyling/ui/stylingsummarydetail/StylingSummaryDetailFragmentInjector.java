/*
 * Assigns dependencies to a StylingSummaryDetailFragment by writing straight into its fields, one
 * static method per field. The methods keep no state and do not depend on each other, so they can
 * run in any order. Each call overwrites whatever the field held before. The class is abstract and
 * has only static members, so it is used without an instance.
 */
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
 * Static setters, one StylingSummaryDetailFragment field each, called from the component's
 * injectFragment.
 */
public abstract class StylingSummaryDetailFragmentInjector {

	/**
	 * The assignment writes the fragment's field directly rather than calling a setter, so that
	 * field must be visible from this package; every method below works the same way.
	 */
	public static void injectAccountRepository(StylingSummaryDetailFragment instance, AccountSession accountRepository) {
		instance.accountRepository = accountRepository;
	}
	/**
	 * The StylingSummaryDetailPresenter that dispatches the load and tag actions is stored under
	 * the field actionCreator.
	 */
	public static void injectActionCreator(StylingSummaryDetailFragment instance, StylingSummaryDetailPresenter actionCreator) {
		instance.actionCreator = actionCreator;
	}
	public static void injectBeaconTracker(StylingSummaryDetailFragment instance, BeaconTracker beaconTracker) {
		instance.beaconTracker = beaconTracker;
	}

	public static void injectViewModelFactory(StylingSummaryDetailFragment instance, StylingSummaryDetailViewModel.Factory factory) {
		instance.factory = factory;
	}

	public static void injectFavoriteActionCreator(StylingSummaryDetailFragment instance, FavoriteActionProcessor favoriteActionCreator) {
		instance.favoriteActionCreator = favoriteActionCreator;
	}

	public static void injectMasterRepository(StylingSummaryDetailFragment instance, MasterRepository masterRepository) {
		instance.masterRepository = masterRepository;
	}
	public static void injectMenuItemHandler(StylingSummaryDetailFragment instance, NavMenuHandler menuItemHandler) {
		instance.menuItemHandler = menuItemHandler;
	}
	public static void injectMySchedulers(StylingSummaryDetailFragment instance, SchedulerPair mySchedulers) {
		instance.mySchedulers = mySchedulers;
	}

	public static void injectStaffBoardTracker(StylingSummaryDetailFragment instance, WebViewNavigator staffBoardTracker) {
		instance.staffBoardTracker = staffBoardTracker;
	}

	public static void injectTracker(StylingSummaryDetailFragment instance, AnalyticsTracker tracker) {
		instance.tracker = tracker;
	}

	public static void injectTransitionManager(StylingSummaryDetailFragment instance, MainView transitionManager) {
		instance.transitionManager = transitionManager;
	}
}

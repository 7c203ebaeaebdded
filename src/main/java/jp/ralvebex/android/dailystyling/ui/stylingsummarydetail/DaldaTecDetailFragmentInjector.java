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
 * injectFragment.
 */
public abstract class DaldaTecDetailFragmentInjector {

	public static void injectAccountRepository(DaldaTecDetailFragment instance, AccountSession accountRepository) {
		instance.accountRepository = accountRepository;
	}
	public static void injectActionCreator(DaldaTecDetailFragment instance, DaldaTecDetailPresenter actionCreator) {
		instance.actionCreator = actionCreator;
	}
	public static void injectBeaconTracker(DaldaTecDetailFragment instance, BeaconTracker beaconTracker) {
		instance.beaconTracker = beaconTracker;
	}

	/**
	 * The component builds this factory anew on each injection, so every fragment instance gets
	 * its own detail store and common favorite store.
	 */
	public static void injectViewModelFactory(DaldaTecDetailFragment instance, DaldaTecDetailViewModel.Factory factory) {
		instance.factory = factory;
	}

	public static void injectFavoriteActionCreator(DaldaTecDetailFragment instance, FavoriteActionProcessor favoriteActionCreator) {
		instance.favoriteActionCreator = favoriteActionCreator;
	}

	public static void injectMasterRepository(DaldaTecDetailFragment instance, MasterRepository masterRepository) {
		instance.masterRepository = masterRepository;
	}
	public static void injectMenuItemHandler(DaldaTecDetailFragment instance, NavMenuHandler menuItemHandler) {
		instance.menuItemHandler = menuItemHandler;
	}
	public static void injectMySchedulers(DaldaTecDetailFragment instance, SchedulerPair mySchedulers) {
		instance.mySchedulers = mySchedulers;
	}

	public static void injectStaffBoardTracker(DaldaTecDetailFragment instance, WebViewNavigator staffBoardTracker) {
		instance.staffBoardTracker = staffBoardTracker;
	}

	public static void injectTracker(DaldaTecDetailFragment instance, AnalyticsTracker tracker) {
		instance.tracker = tracker;
	}

	public static void injectTransitionManager(DaldaTecDetailFragment instance, MainView transitionManager) {
		instance.transitionManager = transitionManager;
	}
}

package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import app.render.Renderer;

/**
 * These setters write the fragment's fields directly, so those fields must stay visible to this
 * class.
 */
public abstract class StylingSummariesInjector {

	public static void setNavigator(StylingSummariesFragment instance, MainView navigator) {
		instance.transitionManager = navigator;
	}

	/**
	 * Field names differ from the setter names. The loader goes into actionCreator, the
	 * AccountSession into accountRepository, and the Renderer into favoriteRepository.
	 */
	public static void setStylingSummariesPresenter(StylingSummariesFragment instance, StylingSummariesLoader stylingSummariesPresenter) {
		instance.actionCreator = stylingSummariesPresenter;
	}

	public static void setFavoriteActionCreator(StylingSummariesFragment instance, FavoriteActionProcessor favoriteActionCreator) {
		instance.favoriteActionCreator = favoriteActionCreator;
	}

	public static void setSettingsRepository(StylingSummariesFragment instance, AccountSession settingsRepository) {
		instance.accountRepository = settingsRepository;
	}

	public static void setStylingSummariesProps(StylingSummariesFragment instance, FavoriteStylingSummariesViewModel.Factory stylingSummariesProps) {
		instance.factory = stylingSummariesProps;
	}

	public static void setAppStore(StylingSummariesFragment instance, AnalyticsTracker appStore) {
		instance.tracker = appStore;
	}

	public static void setEventBus(StylingSummariesFragment instance, Renderer eventBus) {
		instance.favoriteRepository = eventBus;
	}
}

/*
 * Static setters that each copy one dependency into a field of an ItemDetailFragment.
 * ItemDetailFragmentComponent calls them in a fixed order. None checks for null, and a second call
 * overwrites the first.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.di.BeaconTracker;
import app.di.PerformanceTraces;
import app.di2.ApiSingles;
import app.injection.MainView;
import app.itemcolor.ItemDetailActionCreator;
import app.master2.MasterRepository;
import app.recycler.NavMenuHandler;
import channeltalk.ChannelTalkSupport;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

public abstract class ItemDetailInjector {

    /**
     * ItemDetailFragmentComponent passes AppComponent.getAccountRepository() here.
     */
    public static void injectTracker(ItemDetailFragment fragment, AccountSession accountRepository) {
        fragment.accountRepository = accountRepository;
    }

    public static void injectActionCreator(ItemDetailFragment fragment, ItemDetailActionCreator actionCreator) {
        fragment.actionCreator = actionCreator;
    }

    public static void injectNetworkHelper(ItemDetailFragment fragment, BeaconTracker beaconTracker) {
        fragment.beaconTracker = beaconTracker;
    }

    /**
     * The ChannelTalkSupport arrives with its analytics tracker already set.
     */
    public static void injectHelper(ItemDetailFragment fragment, ChannelTalkSupport channelTalkHandler) {
        fragment.channelTalkHandler = channelTalkHandler;
    }

    /**
     * Fed from AppComponent.getApiSingles().
     */
    public static void injectRepository(ItemDetailFragment fragment, ApiSingles clickBeaconService) {
        fragment.clickBeaconService = clickBeaconService;
    }

    /**
     * The factory passed in is new for each injection and holds its own ItemDetailStore and
     * CommonFavoriteStore.
     */
    public static void injectUseCase(ItemDetailFragment fragment, ItemDetailViewModel.Factory factory) {
        fragment.factory = factory;
    }

    /**
     * The processor carries the component's cached key.
     */
    public static void injectFavoriteActionCreator(ItemDetailFragment fragment, FavoriteActionProcessor favoriteActionCreator) {
        fragment.favoriteActionCreator = favoriteActionCreator;
    }

    public static void injectSettings(ItemDetailFragment fragment, MasterRepository masterRepository) {
        fragment.masterRepository = masterRepository;
    }

    /**
     * The handler is built fresh for each injection.
     */
    public static void injectNavigator(ItemDetailFragment fragment, NavMenuHandler menuItemHandler) {
        fragment.menuItemHandler = menuItemHandler;
    }

    /**
     * Receives the scheduler pair from AppComponent.getSchedulerPair().
     */
    public static void injectErrorHandler(ItemDetailFragment fragment, SchedulerPair eventHandler) {
        fragment.eventHandler = eventHandler;
    }

    /**
     * Receives AppComponent.getPerformanceTraces(), the same getter the ItemDetailStore inside the
     * factory is built from.
     */
    public static void injectCache(ItemDetailFragment fragment, PerformanceTraces performanceTraceManager) {
        fragment.performanceTraceManager = performanceTraceManager;
    }

    /**
     * Receives AppComponent.getAnalytics().
     */
    public static void injectAppState(ItemDetailFragment fragment, AnalyticsTracker tracker) {
        fragment.tracker = tracker;
    }

    /**
     * Receives AppComponent.getPresenter(), the same getter that supplies the NavMenuHandler's
     * presenter.
     */
    public static void injectMediator(ItemDetailFragment fragment, MainView transitionManager) {
        fragment.transitionManager = transitionManager;
    }
}

/*
 * Static setters that place injected values into SuperGenreFragment's package-visible fields, one
 * per method and with no checks; the method name often differs from the field. The two factory
 * fields receive factories from which the fragment builds its own action creators.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor;
import app.recycler.NavMenuHandler;
import app.di.BeaconTracker;

public abstract class SuperGenreMembersInjector {

    public static void injectHistoryStore(SuperGenreFragment superGenreFragment, AccountSession accountSession) {
        // The AccountSession is stored in accountRepository.
        superGenreFragment.accountRepository = accountSession;
    }

    public static void injectTabState(SuperGenreFragment superGenreFragment, SuperGenreActionCreator.SuperGenreActionCreatorFactory superGenreActionCreatorFactory) {
        // Stores a factory, not an action creator; the fragment calls it to make one.
        superGenreFragment.actionCreatorFactory = superGenreActionCreatorFactory;
    }

    public static void injectFavoriteStore(SuperGenreFragment superGenreFragment, BeaconTracker beaconTracker) {
        // The BeaconTracker goes into beaconTracker.
        superGenreFragment.beaconTracker = beaconTracker;
    }

    public static void injectFavoriteListener(SuperGenreFragment superGenreFragment, IndexedFavoriteProcessor.FavoriteProcessorFactory favoriteProcessorFactory) {
        // Stores the favorite processor factory in favoriteActionCreatorFactory.
        superGenreFragment.favoriteActionCreatorFactory = favoriteProcessorFactory;
    }

    public static void injectPointRangeProvider(SuperGenreFragment superGenreFragment, NavMenuHandler navMenuHandler) {
        // The NavMenuHandler is stored in menuHandler.
        superGenreFragment.menuHandler = navMenuHandler;
    }

    public static void injectAppState(SuperGenreFragment superGenreFragment, AnalyticsTracker analyticsTracker) {
        superGenreFragment.tracker = analyticsTracker;
    }

    public static void injectUserState(SuperGenreFragment superGenreFragment, MainView mainView) {
        // The MainView goes into the field named transition, not transitionManager as in the
        // recommend fragments.
        superGenreFragment.transition = mainView;
    }
}

/*
 * Static setters that let FavoriteComponent write each dependency field of a FavoriteItemFragment
 * from outside the fragment. Every method writes one field, and which field it writes is fixed by
 * its body, not its name.
 */
package app.favorite2;

import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItemStore;
import app.render.Renderer;
import app.di.BeaconTracker;

public abstract class FavoriteFragmentMembers {
    /**
     * FavoriteComponent passes the account repository here, and it is stored in remoteConfig.
     */
    public static void setCartStore(FavoriteItemFragment target, AccountSession remoteConfig) {
        target.remoteConfig = remoteConfig;
    }

    public static void setFavoriteStore(FavoriteItemFragment target, ChangeFavoriteActionCreator actionCreator) {
        target.actionCreator = actionCreator;
    }

    public static void setLoginState(FavoriteItemFragment target, BeaconTracker beaconTracker) {
        target.beaconTracker = beaconTracker;
    }

    /**
     * Receives the AppComponent renderer and stores it in favoriteRepository.
     */
    public static void setNavigator(FavoriteItemFragment target, Renderer favoriteRepository) {
        target.favoriteRepository = favoriteRepository;
    }

    public static void setRouter(FavoriteItemFragment target, SchedulerPair mySchedulers) {
        target.mySchedulers = mySchedulers;
    }

    public static void setItemStore(FavoriteItemFragment target, FavoriteItemStore store) {
        target.store = store;
    }

    public static void setTracker(FavoriteItemFragment target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }


    public static void setImageLoader(FavoriteItemFragment target, MainView transitionManager) {
        target.transitionManager = transitionManager;
    }
}

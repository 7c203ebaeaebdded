/*
 * Static setters that write straight into a FavoriteShopFragment's fields, one field per method;
 * FavoriteShopComponent calls them in sequence during inject.
 */
package app.favorite.di;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import app.render.Renderer;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopActionCreator;
import jp.ralvebex.android.dailystyling.ui.favorite.shop.FavoriteShopStore;

public abstract class FavoriteShopMembersInjector {
    public static void setAppConfig(FavoriteShopFragment favoriteShopFragment, AnalyticsTracker analyticsTracker) {
        favoriteShopFragment.tracker = analyticsTracker;
    }

    /**
     * setGateway, setRepository, setUiHandler and setAppConfig write transitionManager,
     * mySchedulers, favoriteRepository and tracker respectively, so trace values by field name
     * rather than by method name.
     */
    public static void setGateway(FavoriteShopFragment favoriteShopFragment, MainView mainView) {
        favoriteShopFragment.transitionManager = mainView;
    }

    public static void setRepository(FavoriteShopFragment favoriteShopFragment, SchedulerPair schedulerPair) {
        favoriteShopFragment.mySchedulers = schedulerPair;
    }

    /**
     * There is no null check here, so whatever is passed in is stored as is; FavoriteShopComponent
     * passes a freshly built store each time.
     */
    public static void setStore(FavoriteShopFragment favoriteShopFragment, FavoriteShopStore favoriteShopStore) {
        favoriteShopFragment.store = favoriteShopStore;
    }

    public static void setUiHandler(FavoriteShopFragment favoriteShopFragment, Renderer renderer) {
        favoriteShopFragment.favoriteRepository = renderer;
    }

    public static void setViewModel(FavoriteShopFragment favoriteShopFragment, FavoriteShopActionCreator favoriteShopActionCreator) {
        favoriteShopFragment.actionCreator = favoriteShopActionCreator;
    }
}

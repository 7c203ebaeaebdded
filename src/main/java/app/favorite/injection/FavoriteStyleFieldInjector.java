/*
 * Nine static setters, each copying one dependency into a field of a FavoriteStyleFragment with no
 * null check or other logic. They share no state and can be called in any order, and a second call
 * to the same setter replaces the earlier value. Several setter and parameter names differ from
 * the fields they fill, so check the assigned field before relying on a name.
 */
package app.favorite.injection;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleActionCreator;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleFragment;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleStore;
import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.StyleListAdapter;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import androidscheduler.SchedulerPair;

import app.render.Renderer;

import app.recycler.NavMenuHandler;

public abstract class FavoriteStyleFieldInjector {

    public static void setActionCreator(FavoriteStyleFragment injectInstance, FavoriteStyleActionCreator actionCreator) {
        injectInstance.actionCreator = actionCreator;
    }

    /**
     * The Renderer argument is stored in the fragment's favoriteRepository field.
     */
    public static void setNavigator(FavoriteStyleFragment injectInstance, Renderer navigator) {
        injectInstance.favoriteRepository = navigator;
    }

    /**
     * The CommonFavoriteStore fills favoriteStore, while setStyleStore below fills store.
     */
    public static void setCommonFavoriteStore(FavoriteStyleFragment injectInstance, CommonFavoriteStore commonFavoriteStore) {
        injectInstance.favoriteStore = commonFavoriteStore;
    }

    /**
     * The StyleListAdapter argument goes into favoriteStyleAdapter.
     */
    public static void setFavoriteStyleListener(FavoriteStyleFragment injectInstance, StyleListAdapter favoriteStyleListener) {
        injectInstance.favoriteStyleAdapter = favoriteStyleListener;
    }

    /**
     * The NavMenuHandler argument is stored in navMenuHandler.
     */
    public static void setEventBus(FavoriteStyleFragment injectInstance, NavMenuHandler eventBus) {
        injectInstance.navMenuHandler = eventBus;
    }

    /**
     * The SchedulerPair argument is written to mySchedulers.
     */
    public static void setTracker(FavoriteStyleFragment injectInstance, SchedulerPair tracker) {
        injectInstance.mySchedulers = tracker;
    }

    public static void setStyleStore(FavoriteStyleFragment injectInstance, FavoriteStyleStore styleStore) {
        injectInstance.store = styleStore;
    }

    /**
     * The AnalyticsTracker argument is written to the fragment's tracker field.
     */
    public static void setAppComponent(FavoriteStyleFragment injectInstance, AnalyticsTracker appComponent) {
        injectInstance.tracker = appComponent;
    }

    /**
     * The MainView argument is written to the mainView field.
     */
    public static void setPreferences(FavoriteStyleFragment injectInstance, MainView preferences) {
        injectInstance.mainView = preferences;
    }
}

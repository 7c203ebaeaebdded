/*
 * Static setters that each assign one dependency directly to a BrandListFragment field, with no
 * null check, so a repeated call keeps the last value.
 */
package ui.brandlist.di;

import account.AccountSession;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListFragment;
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor.FavoriteProcessorFactory;
import app.recycler.NavMenuHandler;

public abstract class BrandListViewModelInjector {
    /**
     * The AccountSession argument lands in the field named brandRepository.
     */
    public static void injectBrandRepository(BrandListFragment instance, AccountSession appRepository) {
        instance.brandRepository = appRepository;
    }

    /**
     * The FavoriteProcessorFactory is stored in favoriteActionCreatorFactory.
     */
    public static void injectFavoriteActionCreatorFactory(BrandListFragment instance, FavoriteProcessorFactory choiceSelectedInstance) {
        instance.favoriteActionCreatorFactory = choiceSelectedInstance;
    }

    /**
     * The NavMenuHandler goes into menuItemHandler.
     */
    public static void injectMenuItemHandler(BrandListFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void injectTracker(BrandListFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Takes the MainView the fragment holds as its transition manager.
     */
    public static void injectTransitionManager(BrandListFragment instance, MainView transitionManager) {
        instance.transitionManager = transitionManager;
    }
}

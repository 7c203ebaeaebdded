/*
 * Static setters that place a StylingSearchFragment's collaborators into its fields: a view-model
 * factory, two action creators, an analytics tracker and a navigator.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling;

import app.injection.AppNavigator;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;

public abstract class StylingSearchInjector {
    /**
     * The view-model factory, not a store, ends up in the fragment's factory field.
     */
    public static void injectStylingStore(StylingSearchFragment instance,
                                          StylingSearchViewModel.StylingSearchViewModelFactory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
    /**
     * The favorite creator and the search creator below go to separate fields,
     * favoriteStaffStylingActionCreator and searchActionCreator.
     */
    public static void injectFavoriteActionCreator(StylingSearchFragment instance,
                                                   CommonFavoriteStaffStylingActionCreator actionCreator) {
        instance.favoriteStaffStylingActionCreator = actionCreator;
    }
    public static void injectSearchActionCreator(StylingSearchFragment instance,
                                                 StylingSearchActionCreator actionCreator) {
        instance.searchActionCreator = actionCreator;
    }
    public static void injectAppComponent(StylingSearchFragment instance, AnalyticsTracker analyticsTracker) {
        instance.tracker = analyticsTracker;
    }

    /**
     * Writes the AppNavigator to transitionManager with no null check.
     */
    public static void injectResources(StylingSearchFragment instance, AppNavigator transitionManager) {
        instance.transitionManager = transitionManager;
    }

}

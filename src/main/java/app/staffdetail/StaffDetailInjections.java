/*
 * Static setters that assign the objects built by StaffDetailComponent directly to
 * StaffDetailFragment fields, one setter per field. Because they write fields directly, those
 * fields must stay reachable from this package.
 */
package app.staffdetail;

import app.injection.AppNavigator;
import account.AccountSession;
import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import jp.ralvebex.android.dailystyling.ui.staffdetail.StaffDetailActionCreator;

public abstract class StaffDetailInjections {
    public static void setActionCreator(StaffDetailFragment instance, StaffDetailActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    public static void setFavoriteActionCreator(StaffDetailFragment instance, FavoriteActionProcessor favoriteActionProcessor) {
        instance.favoriteActionCreator = favoriteActionProcessor;
    }

    public static void setCommonFavoriteBinder(StaffDetailFragment instance, StaffDetailViewModel.Factory factory) {
        // The view-model factory lands in the field named factory.
        instance.factory = factory;
    }

    public static void setAppStore(StaffDetailFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setRouter(StaffDetailFragment instance, AppNavigator transitionManager) {
        // The component passes appComponent.getPresenter() here, so that getter's type must be
        // assignable to AppNavigator.
        instance.transitionManager = transitionManager;
    }

    public static void setTracker(StaffDetailFragment instance, SchedulerPair imageLoader) {
        // The scheduler pair is stored in the field named imageLoader.
        instance.imageLoader = imageLoader;
    }

    public static void setSessionGateway(StaffDetailFragment instance, AccountSession accountRepository) {
        // The account session goes into accountRepository.
        instance.accountRepository = accountRepository;
    }
}

/*
 * Static setters that write dependencies straight into FeedFragment fields; ScreenComponent's
 * injector calls each of them once per inject. Each setter assigns its argument with no check of
 * its own, so a later call replaces the earlier value. FeedFragment is used without an import and
 * its fields are written directly, so it must sit in app.di4 with fields visible to this package.
 * Setter names do not follow field names, so match each setter by the field it assigns, not by its
 * name.
 */
package app.di4;

import androidx.recyclerview.widget.RecyclerView;

import account.AccountSession;

import androidscheduler.SchedulerPair;

import app.di.PerformanceTraces;
import app.injection.MainView;
import app.prefs.AppPreferences;
import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;

public abstract class FieldInjector {
    public static void setTransitionManager(
        FeedFragment instance, MainView transitionManager
    ) {
        instance.transitionManager = transitionManager;
    }

    public static void setStateHolder(FeedFragment instance, NavMenuHandler menuItemHandler) {
        instance.menuItemHandler = menuItemHandler;
    }

    public static void setSessionStore(FeedFragment instance, AccountSession sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void setSettingsUi(
        FeedFragment instance, PerformanceTraces performanceTraceManager
    ) {
        instance.performanceTraceManager = performanceTraceManager;
    }

    /**
     * Five setters take a RecyclerView.RecycledViewPool, and the compiler cannot tell them apart.
     * The caller's choice of setter alone decides whether a pool lands in itemRecycledViewPool,
     * topicRecycledViewPool, stylingRecycledViewPool, categoryRecycledViewPool or
     * rankingItemRecycledViewPool.
     */
    public static void setFooterHolder(FeedFragment instance, RecyclerView.RecycledViewPool itemRecycledViewPool) {
        instance.itemRecycledViewPool = itemRecycledViewPool;
    }

    public static void setTracker(FeedFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void setListHolder(FeedFragment instance, RecyclerView.RecycledViewPool topicRecycledViewPool) {
        instance.topicRecycledViewPool = topicRecycledViewPool;
    }

    public static void setFilterHolder(FeedFragment instance,
        RecyclerView.RecycledViewPool stylingRecycledViewPool) {
        instance.stylingRecycledViewPool = stylingRecycledViewPool;
    }

    public static void setHeaderHolder(FeedFragment instance,
        RecyclerView.RecycledViewPool categoryRecycledViewPool) {
        instance.categoryRecycledViewPool = categoryRecycledViewPool;
    }

    public static void setItemHolder(FeedFragment instance, RecyclerView.RecycledViewPool rankingItemRecycledViewPool) {
        instance.rankingItemRecycledViewPool = rankingItemRecycledViewPool;
    }

    public static void setAppState(FeedFragment instance, AppPreferences appPreferences) {
        instance.appPref = appPreferences;
    }

    public static void setEnvelopeHelper(FeedFragment instance,
        FeedTutorialReset feedActionCreator) {
        instance.feedActionCreator = feedActionCreator;
    }

    /**
     * The SchedulerPair is stored in the field named contentNavigator.
     */
    public static void setImageLoader(FeedFragment instance, SchedulerPair contentNavigator) {
        instance.contentNavigator = contentNavigator;
    }

    public static void setHomeUi(FeedFragment instance, ActivityActionCreator activityActionCreator) {
        instance.activityActionCreator = activityActionCreator;
    }

    public static void setFavoriteUi(
        FeedFragment instance, FavoriteActionProcessor favoriteActionCreator
    ) {
        instance.favoriteActionCreator = favoriteActionCreator;
    }
}

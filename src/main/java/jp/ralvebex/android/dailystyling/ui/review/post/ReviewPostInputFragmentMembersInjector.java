/*
 * Static setters that write the input component's dependencies into ReviewPostInputFragment
 * fields, one assignment per setter.
 */
package jp.ralvebex.android.dailystyling.ui.review.post;

import app.injection.AppNavigator;
import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;

import app.recycler.NavMenuHandler;

public abstract class ReviewPostInputFragmentMembersInjector {
    /**
     * Typed AppNavigator, unlike the MainView parameter of the other fragments' transition-manager
     * setters.
     */
    public static void injectTransitionManager(ReviewPostInputFragment instance,
            AppNavigator transitionManager) {
        instance.transitionManager = transitionManager;
    }

    /**
     * The menu handler arrives newly constructed on each injection.
     */
    public static void injectMenuHandler(ReviewPostInputFragment instance,
            NavMenuHandler menuHandler) {
        instance.menuHandler = menuHandler;
    }

    public static void injectActionCreator(ReviewPostInputFragment instance,
            ReviewPostInputActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * The factory holds the input store; the fragment gets the action creator separately through
     * injectActionCreator.
     */
    public static void injectFactory(ReviewPostInputFragment instance,
            ReviewPostViewModel2.ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectTracker(ReviewPostInputFragment instance, AnalyticsTracker tracker) {
        // Receives the object the component gets from getAnalytics().
        instance.tracker = tracker;
    }
}

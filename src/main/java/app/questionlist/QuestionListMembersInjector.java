/*
 * Static setters, one per field, that assign an injected dependency straight to a
 * QuestionListFragment field. They do no null checks and need the fields to be reachable from this
 * package.
 */
package app.questionlist;

import app.injection.MainView;

import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListActionCreator;
import jp.ralvebex.android.dailystyling.ui.questionlist.QuestionListStore;

public abstract class QuestionListMembersInjector {
    public static void setActionCreator(QuestionListFragment questionListFragment, QuestionListActionCreator questionListActionCreator) {
        questionListFragment.actionCreator = questionListActionCreator;
    }

    /**
     * Fills menuHandler with the NavMenuHandler, not transitionManager, which
     * setServiceDependencies fills with the MainView.
     */
    public static void setPresenter(QuestionListFragment questionListFragment, NavMenuHandler navMenuHandler) {
        questionListFragment.menuHandler = navMenuHandler;
    }

    /**
     * Despite its name, this assigns the SchedulerPair to mySchedulers; no Dispatcher is involved.
     */
    public static void setDispatcher(QuestionListFragment questionListFragment, SchedulerPair schedulerPair) {
        questionListFragment.mySchedulers = schedulerPair;
    }

    public static void setStore(QuestionListFragment questionListFragment, QuestionListStore questionListStore) {
        questionListFragment.questionListStore = questionListStore;
    }

    public static void setAppDependencies(QuestionListFragment questionListFragment, AnalyticsTracker analyticsTracker) {
        questionListFragment.tracker = analyticsTracker;
    }

    public static void setServiceDependencies(QuestionListFragment questionListFragment, MainView mainView) {
        questionListFragment.transitionManager = mainView;
    }
}

/*
 * Static setters that each write one dependency straight into a field of a
 * QaPostHistoryQuestionFragment, with no null checks. The component's injectQuestion calls all
 * five, and a repeated call simply overwrites the field.
 */
package app.qa.injection;

import app.injection.MainView;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionActionCreator;
import app.qa.injection.QaPostHistoryQuestionFragment;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.question.QaPostHistoryQuestionStore;

import androidscheduler.SchedulerPair;

public abstract class QaPostHistoryQuestionFieldInjector {

    public static void setActionCreator(QaPostHistoryQuestionFragment q, QaPostHistoryQuestionActionCreator actionCreator) {
        q.actionCreator = actionCreator;
    }

    /**
     * Sets mySchedulers, not a tracker field; setAppComponent below is what fills tracker.
     */
    public static void setTracker(QaPostHistoryQuestionFragment q, SchedulerPair tracker) {
        q.mySchedulers = tracker;
    }

    public static void setStore(QaPostHistoryQuestionFragment q, QaPostHistoryQuestionStore store) {
        q.store = store;
    }

    public static void setAppComponent(QaPostHistoryQuestionFragment q, AnalyticsTracker appComponent) {
        q.tracker = appComponent;
    }

    public static void setPreferences(QaPostHistoryQuestionFragment q, MainView preferences) {
        q.transitionManager = preferences;
    }
}

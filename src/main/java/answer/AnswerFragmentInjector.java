/*
 * Static setters write dependencies straight into a QaPostHistoryAnswerFragment's fields; the
 * answer component's injector calls them one after another for each fragment it injects. They only
 * assign and check nothing, so the caller checks values taken from the AppComponent before passing
 * them in.
 */
package answer;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.answer.QaPostHistoryAnswerStore;

public abstract class AnswerFragmentInjector {
    public static void setActionCreator(
            QaPostHistoryAnswerFragment instance, QaPostHistoryAnswerActionCreator actionCreator) {
        instance.actionCreator = actionCreator;
    }

    /**
     * Stores the given SchedulerPair in the fragment's mySchedulers field; no tracker is set here.
     */
    public static void setEventTracker(
            QaPostHistoryAnswerFragment instance, SchedulerPair mySchedulers) {
        instance.mySchedulers = mySchedulers;
    }

    public static void setStore(
            QaPostHistoryAnswerFragment instance, QaPostHistoryAnswerStore store) {
        instance.store = store;
    }

    public static void setAnalyticsTracker(
            QaPostHistoryAnswerFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * The MainView given here is written to the fragment's transitionManager field.
     */
    public static void setNavigator(QaPostHistoryAnswerFragment instance, MainView navigator) {
        instance.transitionManager = navigator;
    }
}

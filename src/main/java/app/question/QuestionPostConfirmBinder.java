/*
 * Six static setters, each assigning one QuestionPostConfirmFragment field directly, so those
 * fields must stay visible within this package. QuestionPostConfirmComponent calls all six during
 * injection. The setters check nothing, so a null argument simply lands in the field.
 */
package app.question;

import app.injection.MainView;
import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmStore;

public abstract class QuestionPostConfirmBinder {

    public static void setActionCreator(QuestionPostConfirmFragment fragment, QuestionPostConfirmActionCreator actionCreator) {
        fragment.actionCreator = actionCreator;
    }

    public static void setMenuHandler(QuestionPostConfirmFragment fragment, NavMenuHandler menuHandler) {
        fragment.menuHandler = menuHandler;
    }

    public static void setMySchedulers(QuestionPostConfirmFragment fragment, SchedulerPair mySchedulers) {
        fragment.mySchedulers = mySchedulers;
    }

    /**
     * The component calls this first, passing the store instance that its provider caches.
     */
    public static void setStore(QuestionPostConfirmFragment fragment, QuestionPostConfirmStore store) {
        fragment.store = store;
    }

    public static void setTracker(QuestionPostConfirmFragment fragment, AnalyticsTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void setTransitionManager(QuestionPostConfirmFragment fragment, MainView transitionManager) {
        fragment.transitionManager = transitionManager;
    }
}

/*
 * Six static setters, each assigning one QuestionPostInputFragment field directly, so those fields
 * must stay visible within this package. QuestionPostInputComponent calls all six during
 * injection. The setters check nothing, so a null argument simply lands in the field.
 */
package app.question;

import app.injection.MainView;
import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputStore;

public abstract class QuestionPostInputBinder {

    public static void setActionCreator(QuestionPostInputFragment fragment, QuestionPostInputActionCreator actionCreator) {
        fragment.actionCreator = actionCreator;
    }

    public static void setMenuHandler(QuestionPostInputFragment fragment, NavMenuHandler menuHandler) {
        fragment.menuHandler = menuHandler;
    }

    public static void setMySchedulers(QuestionPostInputFragment fragment, SchedulerPair mySchedulers) {
        fragment.mySchedulers = mySchedulers;
    }

    /**
     * The component calls this first, passing the store instance that its provider caches.
     */
    public static void setStore(QuestionPostInputFragment fragment, QuestionPostInputStore store) {
        fragment.store = store;
    }

    public static void setTracker(QuestionPostInputFragment fragment, AnalyticsTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void setTransitionManager(QuestionPostInputFragment fragment, MainView transitionManager) {
        fragment.transitionManager = transitionManager;
    }
}

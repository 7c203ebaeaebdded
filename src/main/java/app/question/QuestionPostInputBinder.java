package app.question;

import app.injection.MainView;
import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostInputStore;

/**
 * Setter names differ from the fields they write: setTracker fills mySchedulers, setNavigator
 * tracker, setEventBus transitionManager, setPostAction menuItem, setStore viewModel,
 * setActionCreator postInput.
 */
public abstract class QuestionPostInputBinder {

    public static void setActionCreator(QuestionPostInputFragment fragment, QuestionPostInputActionCreator param) {
        fragment.actionCreator = param;
    }

    public static void setPostAction(QuestionPostInputFragment fragment, NavMenuHandler param) {
        fragment.menuHandler = param;
    }

    public static void setTracker(QuestionPostInputFragment fragment, SchedulerPair param) {
        fragment.mysSchedulers = param;
    }

    public static void setStore(QuestionPostInputFragment fragment, QuestionPostInputStore param) {
        fragment.store = param;
    }

    public static void setNavigator(QuestionPostInputFragment fragment, AnalyticsTracker param) {
        fragment.tracker = param;
    }

    public static void setEventBus(QuestionPostInputFragment fragment, MainView param) {
        fragment.transitionManager = param;
    }
}

package app.question;

import app.injection.MainView;
import app.recycler.NavMenuHandler;

import androidscheduler.SchedulerPair;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.question.post.QuestionPostConfirmStore;

/**
 * Setter names differ from the fields they write: setTracker fills mySchedulers, setNavigator
 * tracker, setEventBus transitionManager, setPostAction menuItem, setStore viewModel,
 * setActionCreator postConfirm.
 */
public abstract class QuestionPostConfirmBinder {

    public static void setActionCreator(QuestionPostConfirmFragment fragment, QuestionPostConfirmActionCreator param) {
        fragment.actionCreator = param;
    }

    public static void setPostAction(QuestionPostConfirmFragment fragment, NavMenuHandler param) {
        fragment.navigator = param;
    }

    public static void setTracker(QuestionPostConfirmFragment fragment, SchedulerPair param) {
        fragment.mySchedulers = param;
    }

    public static void setStore(QuestionPostConfirmFragment fragment, QuestionPostConfirmStore param) {
        fragment.store = param;
    }

    public static void setNavigator(QuestionPostConfirmFragment fragment, AnalyticsTracker param) {
        fragment.tracker = param;
    }

    public static void setEventBus(QuestionPostConfirmFragment fragment, MainView param) {
        fragment.transitionManager = param;
    }
}

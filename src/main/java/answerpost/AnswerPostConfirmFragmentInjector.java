/*
 * Static setters, each of which writes one value straight into its own field of an
 * AnswerPostConfirmFragment. The value is assigned by reference, with no null check, and no two
 * setters touch the same field, so they may run in any order.
 */
package answerpost;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmFragment;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmStore;

/**
 * Static setters that AnswerPostConfirmSubcomponent calls to fill AnswerPostConfirmFragment's injected fields, one per field.
 */
public abstract class AnswerPostConfirmFragmentInjector {
    public static void injectStore(AnswerPostConfirmFragment instance, AnswerPostConfirmStore value) {
        instance.store = value;
    }

    public static void injectActionCreator(AnswerPostConfirmFragment instance, AnswerPostConfirmActionCreator value) {
        instance.actionCreator = value;
    }

    /**
     * If the pair is CoroutineDispatchers, getMainScheduler gives the I/O pool and
     * getBackgroundScheduler gives the Android main thread.
     */
    public static void injectMySchedulers(AnswerPostConfirmFragment instance, SchedulerPair value) {
        instance.mySchedulers = value;
    }

    public static void injectTransitionManager(AnswerPostConfirmFragment instance, MainView value) {
        instance.transitionManager = value;
    }

    /**
     * Stores the NavMenuHandler in the fragment's viewModelBinder field, whatever the setter's
     * name suggests.
     */
    public static void injectTerms(AnswerPostConfirmFragment instance, NavMenuHandler value) {
        instance.viewModelBinder = value;
    }

    public static void injectTracker(AnswerPostConfirmFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}

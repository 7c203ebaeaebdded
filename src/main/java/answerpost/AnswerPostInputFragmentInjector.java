/*
 * Static setters, each of which assigns one value directly to its own field of an
 * AnswerPostInputFragment. Nothing is checked for null, and the six targets are distinct fields,
 * so the call order does not change the result.
 */
package answerpost;

import androidscheduler.SchedulerPair;
import app.injection.MainView;
import app.recycler.NavMenuHandler;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputFragment;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputStore;

/**
 * Static setters that AnswerPostInputComponent calls to fill AnswerPostInputFragment's injected fields, one per field.
 */
public abstract class AnswerPostInputFragmentInjector {
    public static void injectStore(AnswerPostInputFragment instance, AnswerPostInputStore value) {
        instance.store = value;
    }

    public static void injectActionCreator(AnswerPostInputFragment instance, AnswerPostInputActionCreator value) {
        instance.actionCreator = value;
    }

    /**
     * If the pair is CoroutineDispatchers, getMainScheduler is the I/O pool and
     * getBackgroundScheduler is the main thread.
     */
    public static void injectMySchedulers(AnswerPostInputFragment instance, SchedulerPair value) {
        instance.mySchedulers = value;
    }

    public static void injectTransitionManager(AnswerPostInputFragment instance, MainView value) {
        instance.transitionManager = value;
    }

    /**
     * Stores the NavMenuHandler in the menuHandler field, despite the setter's name.
     */
    public static void injectTerms(AnswerPostInputFragment instance, NavMenuHandler value) {
        instance.menuHandler = value;
    }

    public static void injectTracker(AnswerPostInputFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}

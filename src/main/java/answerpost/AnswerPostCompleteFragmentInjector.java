package answerpost;

import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostCompleteFragment;

/**
 * Static setters that AnswerPostConfirmComponent calls to fill AnswerPostCompleteFragment's injected fields, one per field.
 */
public abstract class AnswerPostCompleteFragmentInjector {
    public static void injectTracker(AnswerPostCompleteFragment instance, AnalyticsTracker value) {
        instance.tracker = value;
    }
}

package answerpost;

import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostCompleteFragment;

/**
 * Fills the @Inject fields of the screens that AnswerPostConfirmComponent builds; one overload per screen.
 */
public interface AnswerPostCompleteFragmentComponent {
    void inject(AnswerPostCompleteFragment instance);
}

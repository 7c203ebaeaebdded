package answerpost;

import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostConfirmFragment;

/**
 * Fills the @Inject fields of the screens that AnswerPostConfirmSubcomponent builds; one overload per screen.
 */
public interface AnswerPostConfirmFragmentComponent {
    void inject(AnswerPostConfirmFragment instance);
}

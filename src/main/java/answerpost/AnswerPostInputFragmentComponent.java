package answerpost;

import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputFragment;

/**
 * Fills the @Inject fields of the screen that AnswerPostInputComponent builds.
 */
public interface AnswerPostInputFragmentComponent {
    void inject(AnswerPostInputFragment instance);
}

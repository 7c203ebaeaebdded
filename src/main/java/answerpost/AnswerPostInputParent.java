package answerpost;

/**
 * What AnswerPostInputComponent needs from the screen that builds it: the id that tags this
 * form's store and action creator, so several forms can share one dispatcher.
 */
public interface AnswerPostInputParent {
    int getTerms();
}

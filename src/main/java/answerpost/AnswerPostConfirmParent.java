package answerpost;

/**
 * What AnswerPostConfirmSubcomponent needs from the screen that builds it: the id that tags the
 * confirm screen's store and action creator, so several screens can share one dispatcher.
 */
public interface AnswerPostConfirmParent {
    int getTerms();
}

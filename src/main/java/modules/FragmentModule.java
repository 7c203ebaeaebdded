package modules;

import answerpost.AnswerPostConfirmParent;

/**
 * Carries the view id (the fragment's hash code) that AnswerPostConfirmFragment's store and action creator are
 * built with, so that they handle only the actions of their own screen.
 */
public final class FragmentModule implements AnswerPostConfirmParent {
    private final int viewId;

    public FragmentModule(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final int getTerms() {
        return viewId;
    }
}

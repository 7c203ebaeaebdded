/*
 * Contract for filling a QuestionListFragment's dependencies through inject.
 */
package app.questionlist;

public interface QuestionListInjector {
    void inject(QuestionListFragment questionListFragment);
}

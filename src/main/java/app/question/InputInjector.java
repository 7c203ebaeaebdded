/*
 * Single injection method that the component built by QuestionPostInputComponent implements for
 * QuestionPostInputFragment.
 */
package app.question;

public interface InputInjector {

    void inject(QuestionPostInputFragment fragment);

}

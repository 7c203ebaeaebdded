/*
 * Single injection method that the component built by QuestionPostConfirmComponent implements for
 * QuestionPostConfirmFragment.
 */
package app.question;

public interface ConfirmInjector {

    void inject(QuestionPostConfirmFragment fragment);

}

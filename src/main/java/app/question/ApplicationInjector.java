/*
 * The component that ComponentFactory builds implements this single injection method for
 * QuestionPostCompleteFragment.
 */
package app.question;

public interface ApplicationInjector {

    void inject(QuestionPostCompleteFragment fragment);

}

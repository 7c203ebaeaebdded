/*
 * Contract the component implementation fulfils to fill a question fragment's fields.
 */
package app.qa.injection;

import app.qa.injection.QaPostHistoryQuestionFragment;

public interface QaPostHistoryQuestionMembersInjector {
    void inject(QaPostHistoryQuestionFragment question);
}

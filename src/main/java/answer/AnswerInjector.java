/*
 * Contract for supplying all of a QaPostHistoryAnswerFragment's dependencies in one call.
 */
package answer;

public interface AnswerInjector {
    void inject(QaPostHistoryAnswerFragment fragment);
}

/*
 * Holds the single question id that the component passes to both the store and the action creator.
 */
package app.qa.injection;

public final class QaPostHistoryQuestionModule {
   private final int questionId;

   public QaPostHistoryQuestionModule(int questionId) {
      this.questionId = questionId;
   }

   public final int getQuestionId() {
      return this.questionId;
   }
}

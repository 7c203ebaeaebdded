package app.scorehistory.di;

public abstract class ScoreHistoryViewModelKey implements se.c_2 {
  /**
   * The key is the class-name string from ScoreHistoryViewModelName, not a Class object.
   */
  public static String provide() {
    return se.b_2.e(ScoreHistoryViewModelName.getClassName());
  }
}

/*
 * Returns one fixed, fully qualified ViewModel class name as a string.
 */
package app.scorehistory.di;

public abstract class ScoreHistoryViewModelName {
  public static String getClassName() {
    return "jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryViewModel";
  }
}

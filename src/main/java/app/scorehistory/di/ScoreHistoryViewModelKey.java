/*
 * Provides the fully qualified score-history ViewModel class name as a string, passed through
 * Dagger's non-null provide check.
 */
package app.scorehistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScoreHistoryViewModelKey implements Factory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScoreHistoryViewModelName.getClassName());
  }
}

/*
 * Supplies FilterViewModel's class name from FilterViewModelKeys, and checkNotNullFromProvides
 * fails if that value is null.
 */
package app.itemfilter.dialog;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class FilterViewModelName implements Provider<String> {
  public static String getViewModelName() {
    return Preconditions.checkNotNullFromProvides(FilterViewModelKeys.getViewModelClassName());
  }
}

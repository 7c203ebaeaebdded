package app.itemfilter.dialog;

import wiring.Preconditions;
import wiring.Provider;

public abstract class FilterViewModelName implements Provider<String> {
  public static String getViewModelName() {
    // Fails instead of returning null if the key method ever yields null.
    return Preconditions.checkNotNullFromProvides(FilterViewModelKeys.getViewModelClassName());
  }
}

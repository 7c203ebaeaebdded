package ui.specialpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the name from SpecialPageViewModelName after passing it through Preconditions.checkNotNullFromProvides.
 */
public abstract class SpecialPageViewModelNameLookup implements Factory {
  public static String resolveViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(SpecialPageViewModelName.getViewModelClassName());
  }
}

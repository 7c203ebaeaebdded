package ui.specialpage;

/**
 * Returns the name from SpecialPageViewModelName after passing it through se.b_2.e.
 */
public abstract class SpecialPageViewModelNameLookup implements se.c_2 {
  public static String resolveViewModelClassName() {
    return se.b_2.e(SpecialPageViewModelName.getViewModelClassName());
  }
}

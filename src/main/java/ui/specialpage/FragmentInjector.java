/*
 * Fills the dependency fields of a given SpecialPageFragment.
 */
package ui.specialpage;

public interface FragmentInjector {
  void inject(SpecialPageFragment instance);
}

/*
 * Contract for components able to fill a SingleFilterSheet's injected fields.
 */
package app.itemfilter.dialog;

public interface FragmentInjector {
  void inject(SingleFilterSheet fragment);
}

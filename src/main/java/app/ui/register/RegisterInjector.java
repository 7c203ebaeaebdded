/*
 * Fills the dependency fields of either registration fragment, picking the overload by the
 * argument type.
 */
package app.ui.register;

public interface RegisterInjector {
  void inject(RegisterBrandFragment instance);

  void inject(RegisterGenreFragment instance);
}

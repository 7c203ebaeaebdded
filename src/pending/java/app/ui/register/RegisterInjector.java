package app.ui.register;

/**
 * One component injects both registration fragments. Callers pick the method that matches the
 * fragment type.
 */
public interface RegisterInjector {
  void injectBrand(RegisterBrandFragment instance);

  void injectGenre(RegisterGenreFragment instance);
}

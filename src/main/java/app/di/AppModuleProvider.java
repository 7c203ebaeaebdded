package app.di;

public abstract class AppModuleProvider implements se.c_2 {
  /**
   * Returns the AppModuleSet from provideModuleSet, which takes no arguments.
   */
  public static AppModuleSet provideAppModules(AppModule2 appModuleModule) {
    return se.b_2.e(appModuleModule.provideModuleSet());
  }
}

package app.di;

import flux.Dispatcher;

public abstract class ModuleProvider implements se.c_2 {
  public static Dispatcher provideModule(AppModule appModuleModule) {
    // Returns the Dispatcher from the module's provideDispatcher, which takes no arguments.
    return se.b_2.e(appModuleModule.provideDispatcher());
  }
}

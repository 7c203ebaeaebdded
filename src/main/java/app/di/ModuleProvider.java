/*
 * Static Dagger factory that obtains the flux Dispatcher from the module and rejects null with
 * NullPointerException.
 */
package app.di;

import flux.Dispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ModuleProvider implements Factory {
  public static Dispatcher provideModule(AppModule appModuleModule) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideDispatcher());
  }
}

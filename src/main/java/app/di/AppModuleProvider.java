/*
 * Static Dagger factory that takes the AppModuleSet from AppModule2 and throws
 * NullPointerException rather than return null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppModuleProvider implements Factory {
  public static AppModuleSet provideAppModules(AppModule2 appModuleModule) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideModuleSet());
  }
}

/*
 * Static Dagger factory that fetches the ProductFlavorConfig from the given module and rejects a
 * null result with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiModuleProvider implements Factory {
  public static ProductFlavorConfig provideApiModule(ApiModule apiModuleModule) {
    return Preconditions.checkNotNullFromProvides(apiModuleModule.provideApi());
  }
}

/*
 * Static Dagger factory that returns the module's provideStaffTracker result as PerformanceTraces
 * and throws if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PerformanceTraceProvider implements Factory {
  public static PerformanceTraces providePerformanceTraces(AppModule appModuleModule) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideStaffTracker());
  }
}

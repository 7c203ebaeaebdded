/*
 * Static Dagger factory that returns the module's provideStaffFollowTracker result as a
 * ResultCallback and throws on null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResultCallbackProvider implements Factory {
  public static ResultCallback provideResultCallback(AppModule appModuleModule) {
    return Preconditions.checkNotNullFromProvides(appModuleModule.provideStaffFollowTracker());
  }
}

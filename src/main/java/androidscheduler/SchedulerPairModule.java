/*
 * Static Dagger factory method that asks the given provider for a SchedulerPair and throws
 * NullPointerException instead of returning null.
 */
package androidscheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SchedulerPairModule implements Factory {
  public static SchedulerPair provideSchedulerPair(SchedulerPairProvider schedulerPairProviderModule) {
    return Preconditions.checkNotNullFromProvides(schedulerPairProviderModule.provideSchedulers());
  }
}

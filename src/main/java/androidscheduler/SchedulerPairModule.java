package androidscheduler;

public abstract class SchedulerPairModule implements se.c_2 {
  public static SchedulerPair provideSchedulerPair(SchedulerPairProvider schedulerPairProviderModule) {
    // Returns the SchedulerPair from provideSchedulers, which takes no arguments.
    return se.b_2.e(schedulerPairProviderModule.provideSchedulers());
  }
}

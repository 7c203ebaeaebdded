package app.di;

public abstract class PerformanceTraceProvider implements se.c_2 {
  public static PerformanceTraces providePerformanceTraces(AppModule appModuleModule) {
    // Returns the PerformanceTraces from the module's provideStaffTracker, which takes no
    // arguments.
    return se.b_2.e(appModuleModule.provideStaffTracker());
  }
}

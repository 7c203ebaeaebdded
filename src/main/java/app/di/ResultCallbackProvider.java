package app.di;

public abstract class ResultCallbackProvider implements se.c_2 {
  public static ResultCallback provideResultCallback(AppModule appModuleModule) {
    // Returns the ResultCallback from the module's provideStaffFollowTracker, which takes no
    // arguments.
    return se.b_2.e(appModuleModule.provideStaffFollowTracker());
  }
}

package app.di;

import android.app.Application;

import jp.ralvebex.android.dailystyling.DotStApplication;

public abstract class BaseApplication extends Application implements re.c_2 {
  private boolean injected = false;
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new qe.a_2(BaseApplication.this)).build();
    }
  });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a nested call skips; if injection throws, it is never retried.
      injected = true;
      ((AppInjector) d()).injectApplication((DotStApplication) re.e_2.a(this));
    }
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  @Override
  public void onCreate() {
    // Injection runs first, so the fields are set before the base Application's onCreate runs.
    injectIfNeeded();
    super.onCreate();
  }
}

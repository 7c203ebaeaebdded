/*
 * Base Application that creates the app's Dagger component lazily and injects the application from
 * it once, before Application.onCreate runs.
 */
package app.di;

import android.app.Application;

import jp.ralvebex.android.dailystyling.DotStApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  /**
   * Hilt's manager calls this supplier on the first generatedComponent() request and keeps the
   * result, so the component is built only once, with this application as its context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The flag is set before injecting, so later calls skip injection and an injection that throws
   * is not retried. The cast requires this object to be a DotStApplication, and otherwise fails
   * with ClassCastException.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).injectApplication((DotStApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injecting first means the injected fields are already set when Application.onCreate and
    // everything after it run.
    injectIfNeeded();
    super.onCreate();
  }
}

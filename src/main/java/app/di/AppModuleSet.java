/*
 * Groups a raw module Set, an OkHttp logging level, an enabled flag and an Application-based
 * initializer.
 */
package app.di;

import android.app.Application;

import java.util.Set;
import okhttp3.logging.HttpLoggingInterceptor;

public interface AppModuleSet {
  HttpLoggingInterceptor.Level getCallbacks();

  Set getModules();

  void initModules(Application application);

  boolean isEnabled();
}

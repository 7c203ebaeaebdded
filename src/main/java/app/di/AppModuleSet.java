package app.di;

import android.app.Application;

import java.util.Set;

public interface AppModuleSet {
  bq.a_2.a_3 getCallbacks();

  /**
   * Returns a raw Set, so callers must cast its elements themselves.
   */
  Set getModules();

  void initModules(Application application);

  boolean isEnabled();
}

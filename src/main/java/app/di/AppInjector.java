package app.di;

import jp.ralvebex.android.dailystyling.DotStApplication;

/**
 * BaseApplication calls injectApplication at most once per application instance.
 */
public interface AppInjector {
  /**
   * Injects dependencies into the injected type.
   */
  void injectApplication(DotStApplication application);
}

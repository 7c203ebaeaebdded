/*
 * Contract for injecting dependencies into a TutorialTabsFragment.
 */
package app.setting.di;

public interface SettingInjector {
  public void inject(TutorialTabsFragment fragment);
}

/*
 * Builds an injector that fills a TutorialTabsFragment from an AppComponent. The builder needs
 * only the AppComponent. Each inject call fetches the presenter, app preferences and analytics
 * from it and writes them through SettingInjections, without caching anything between calls.
 */
package app.setting.di;

import app.injection.AppComponent;
import dagger.internal.Preconditions;

public abstract class SettingComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent apiComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never called, while appComponent itself
     * rejects null.
     */
    public SettingInjector build() {
      Preconditions.checkBuilderRequirement(apiComponent, AppComponent.class);
      return new SettingComponentImpl(apiComponent);
    }
  }

  private static final class SettingComponentImpl implements SettingInjector {
    private final SettingComponentImpl self = this;

    private final AppComponent apiComponent;

    private SettingComponentImpl(AppComponent apiComponentParam) {
      this.apiComponent = apiComponentParam;
    }

    private TutorialTabsFragment injectTutorialTabsFragment(
        TutorialTabsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException when the AppComponent yields null,
      // so a fragment is never left with a null field here.
      SettingInjections.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(apiComponent.getPresenter()));
      SettingInjections.setAppPref(instance, Preconditions.checkNotNullFromComponent(apiComponent.getAppPref()));
      SettingInjections.setTracker(instance, Preconditions.checkNotNullFromComponent(apiComponent.getAnalytics()));
      return instance;
    }

    @Override
    public void inject(TutorialTabsFragment fragment) {
      injectTutorialTabsFragment(fragment);
    }
  }
}

/*
 * Creates an Injector that fills three fields of a FavoriteStaffBoardTabsFragment from one
 * AppComponent. Each inject call asks that component again for the presenter and analytics. Those
 * values go into fields directly and also into a NavMenuHandler that is built anew on every call,
 * so repeated injections never share a helper.
 */
package app.di.core;

import app.recycler.NavMenuHandler;
import app.injection.AppComponent;
import dagger.internal.Preconditions;

/**
 * Builds the Injector for FavoriteStaffBoardTabsFragment. An AppComponent is the only dependency,
 * and build() fails if appComponent was never called.
 */
public abstract class AppComponentFactory {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent diModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent diModule) {
      // A null argument fails here at once, and a later call replaces the stored component.
      this.diModule = Preconditions.checkNotNull(diModule);
      return this;
    }

    public Injector build() {
      Preconditions.checkBuilderRequirement(diModule, AppComponent.class);
      return new AppComponentImpl(diModule);
    }
  }

  private static final class AppComponentImpl implements Injector {
    private final AppComponent diModule;

    private final AppComponentImpl self = this;

    private AppComponentImpl(AppComponent diModuleParam) {

      this.diModule = diModuleParam;
    }

    private FavoriteStaffBoardTabsFragment injectActivity(
        FavoriteStaffBoardTabsFragment instance) {
      // Every lookup goes through checkNotNullFromComponent, so a null from the AppComponent
      // throws here rather than leaving a field empty; the getPresenter result ends up in the
      // fragment's appComponent field.
      FieldInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(diModule.getPresenter()));
      FieldInjector.setHelper(instance, createHelper());
      FieldInjector.setAppContext(instance, Preconditions.checkNotNullFromComponent(diModule.getAnalytics()));
      return instance;
    }

    private NavMenuHandler createHelper() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(diModule.getAnalytics()),
          Preconditions.checkNotNullFromComponent(diModule.getPresenter()));
    }

    @Override
    public void inject(FavoriteStaffBoardTabsFragment fragment) {
      injectActivity(fragment);
    }
  }
}

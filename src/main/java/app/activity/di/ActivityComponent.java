/*
 * Builds an ActivityInjector from an AppComponent and uses it to fill three fields of a
 * MainFragment. Builder holds the parent until build, and build fails if setParentComponent was
 * never called. ComponentImpl reads every dependency from the parent each time it injects. Each
 * inject call therefore builds a new ActivityActionCreator, while the store and the MainView come
 * straight from the parent's getters.
 */
package app.activity.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator;
import jp.ralvebex.android.dailystyling.ui.ActivityStore;

public abstract class ActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder setParentComponent(AppComponent parentComponent) {
      // checkNotNull rejects a null argument here, so build never receives an explicitly passed
      // null.
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    public ActivityInjector build() {
      // Throws IllegalStateException naming AppComponent if setParentComponent was skipped.
      checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ComponentImpl(parentComponent);
    }
  }

  private static final class ComponentImpl
      implements ActivityInjector {
    private final ComponentImpl self = this;
    private final AppComponent parentComponent;

    private ComponentImpl(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    /**
     * Fills the view model, then the store, then the MainView. A parent getter that returns null
     * makes checkNotNullFromComponent throw here, so the field is never left holding null.
     */
    private MainFragment injectActivity(MainFragment instance) {
      ActivityInjectionSetter.setViewModel(instance, createViewModel());
      ActivityInjectionSetter.setStore(instance, checkNotNullFromComponent(parentComponent.getActivityStore()));
      ActivityInjectionSetter.setRepository(instance, checkNotNullFromComponent(parentComponent.getPresenter()));
      return instance;
    }

    /**
     * Not cached, so two inject calls give two action creators built over the same five parent
     * dependencies.
     */
    private ActivityActionCreator createViewModel() {
      return new ActivityActionCreator(checkNotNullFromComponent(parentComponent.getDispatcher()), checkNotNullFromComponent(parentComponent.getApiGateway()), checkNotNullFromComponent(parentComponent.getAccountRepository()), checkNotNullFromComponent(parentComponent.getNotificationDataSource()), checkNotNullFromComponent(parentComponent.getSchedulerPair()));
    }

    @Override
    public void inject(MainFragment fragment) {
      injectActivity(fragment);
    }
  }
}

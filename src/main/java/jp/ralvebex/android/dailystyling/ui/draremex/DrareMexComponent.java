package jp.ralvebex.android.dailystyling.ui.draremex;

import android.app.Application;

import flux.Dispatcher;
import draremex.DrareMexCallback;
import draremex.FragmentKey;
import app.injection.AppComponent;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import app.recycler.NavMenuHandler;
import androidscheduler.SchedulerPair;
import dagger.internal.Preconditions;

/**
 * Holds only the Builder and the private implementation; callers obtain the DrareMexFragment
 * injector through newBuilder().
 */
public abstract class DrareMexComponent {

  public DrareMexComponent() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private FragmentKey module;

    private Builder() {}

    public Builder module(FragmentKey module) {
      this.module = (FragmentKey) Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be supplied before calling this. Each is passed to
     * Preconditions.checkBuilderRequirement together with its class before the implementation is constructed.
     */
    public DrareMexCallback build() {
      Preconditions.checkBuilderRequirement(this.module, FragmentKey.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DrareMexComponentImpl(this.module, this.appComponent);
    }
  }

  /**
   * Nothing is cached here. Every onDrareMexUpdate call builds a new action creator, store,
   * view-model factory and menu handler, and performs field injection into the fragment.
   */
  private static final class DrareMexComponentImpl implements DrareMexCallback {
    private final DrareMexComponentImpl componentRef;
    private final AppComponent appComponent;
    private final FragmentKey module;

    private DrareMexComponentImpl(FragmentKey module, AppComponent appComponent) {
      this.componentRef = this;
      this.appComponent = appComponent;
      this.module = module;
    }

    private DrareMexActionCreator createDrareMexActionCreator() {
      // fragmentHashCode() from the module is given to the action creator only; the store is built
      // with the dispatcher alone.
      return new DrareMexActionCreator(this.module.fragmentHashCode(), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()),  (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
    }

    private DrareMexStore createDrareMexStore() {
      return new DrareMexStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
    }

    private DrareMexViewModel.DrareMexViewModelFactory createDrareMexPresenterFactory() {
      // The SchedulerPair from getSchedulerPair() is passed both here and to the action creator
      // inside it.
      return new DrareMexViewModel.DrareMexViewModelFactory(this.createDrareMexActionCreator(), this.createDrareMexStore(), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()),(Application) Preconditions.checkNotNullFromComponent(this.appComponent.getApp()));
    }

    private NavMenuHandler createDrareMexProps() {
      return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
    }

    private DrareMexFragment injectDrareMex(DrareMexFragment instance) {
      DrareMexInjector.setNavigator(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
      DrareMexInjector.setAppStore(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
      DrareMexInjector.setDrareMexProps(instance, this.createDrareMexProps());
      DrareMexInjector.setDrareMexPresenter(instance, this.createDrareMexPresenterFactory());
      return instance;
    }

    @Override
    public void onDrareMexUpdate(DrareMexFragment instance) {
      this.injectDrareMex(instance);
    }
  }
}

package jp.ralvebex.android.dailystyling.ui.draremex;

import android.app.Application;

import flux.Dispatcher;
import draremex.DrareMexCallback;
import following.FollowStaffKey;
import app.injection.AppComponent;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import app.recycler.NavMenuHandler;
import androidscheduler.SchedulerPair;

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
    private FollowStaffKey module;

    private Builder() {}

    public Builder module(FollowStaffKey module) {
      this.module = (FollowStaffKey) se.b_2.b(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) se.b_2.b(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be supplied before calling this. Each is passed to
     * se.b_2.a together with its class before the implementation is constructed.
     */
    public DrareMexCallback build() {
      se.b_2.a(this.module, FollowStaffKey.class);
      se.b_2.a(this.appComponent, AppComponent.class);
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
    private final FollowStaffKey module;

    private DrareMexComponentImpl(FollowStaffKey module, AppComponent appComponent) {
      this.componentRef = this;
      this.appComponent = appComponent;
      this.module = module;
    }

    private DrareMexActionCreator createDrareMexActionCreator() {
      // fragmentHashCode() from the module is given to the action creator only; the store is built
      // with the dispatcher alone.
      return new DrareMexActionCreator(this.module.fragmentHashCode(), (DailyStylingApi) se.b_2.d(this.appComponent.getApiGateway()), (Dispatcher) se.b_2.d(this.appComponent.getDispatcher()),  (SchedulerPair) se.b_2.d(this.appComponent.getImageLoader()));
    }

    private DrareMexStore createDrareMexStore() {
      return new DrareMexStore((Dispatcher) se.b_2.d(this.appComponent.getDispatcher()));
    }

    private DrareMexViewModel.DrareMexViewModelFactory createDrareMexPresenterFactory() {
      // The SchedulerPair from getImageLoader() is passed both here and to the action creator
      // inside it.
      return new DrareMexViewModel.DrareMexViewModelFactory(this.createDrareMexActionCreator(), this.createDrareMexStore(), (SchedulerPair) se.b_2.d(this.appComponent.getImageLoader()),(Application) se.b_2.d(this.appComponent.getApplication()));
    }

    private NavMenuHandler createDrareMexProps() {
      return new NavMenuHandler((AnalyticsTracker) se.b_2.d(this.appComponent.getAppRepository()), (MainView) se.b_2.d(this.appComponent.getPresenter()));
    }

    private DrareMexFragment injectDrareMex(DrareMexFragment instance) {
      DrareMexInjector.setNavigator(instance, (MainView) se.b_2.d(this.appComponent.getPresenter()));
      DrareMexInjector.setAppStore(instance, (AnalyticsTracker) se.b_2.d(this.appComponent.getAppRepository()));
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

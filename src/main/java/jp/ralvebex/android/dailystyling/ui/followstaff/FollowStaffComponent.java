/*
 * Builds the object graph for the follow-staff fragment from an AppComponent and a FragmentKey,
 * then fills the fragment's injected fields. A caller gets a Builder from newBuilder, sets both
 * inputs, and build returns an implementation typed as FollowStaffCallback. Calling
 * onFollowStaffUpdate with the fragment creates a new action creator, store, view-model factory
 * and NavMenuHandler, and hands them to the fragment through FollowStaffInjector. Each value taken
 * from the AppComponent passes through checkNotNullFromComponent, so a null provision fails during
 * injection instead of later inside the fragment.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff;

import android.app.Application;

import flux.Dispatcher;
import followstaff.FollowStaffCallback;
import followstaff.FragmentKey;
import app.injection.AppComponent;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import app.recycler.NavMenuHandler;
import androidscheduler.SchedulerPair;
import dagger.internal.Preconditions;

public abstract class FollowStaffComponent {

  public FollowStaffComponent() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private FragmentKey module;

    private Builder() {}

    public Builder module(FragmentKey module) {
      // A null module throws here, at the setter, rather than later at build.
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
    public FollowStaffCallback build() {
      Preconditions.checkBuilderRequirement(this.module, FragmentKey.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new FollowStaffComponentImpl(this.module, this.appComponent);
    }
  }

  private static final class FollowStaffComponentImpl implements FollowStaffCallback {
    private final FollowStaffComponentImpl componentRef;
    private final AppComponent appComponent;
    private final FragmentKey module;

    private FollowStaffComponentImpl(FragmentKey module, AppComponent appComponent) {
      this.componentRef = this;
      this.appComponent = appComponent;
      this.module = module;
    }

    private FollowStaffActionCreator createFollowStaffActionCreator() {
      // sourceId comes from the FragmentKey's fragmentHashCode, so every action this creator
      // dispatches carries that value as its id.
      return new FollowStaffActionCreator(this.module.fragmentHashCode(), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()),  (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
    }

    private FollowStaffStore createFollowStaffStore() {
      // Each injection builds a new store that listens on the dispatcher from getDispatcher(), the
      // same provision the action creator dispatches to.
      return new FollowStaffStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
    }

    /**
     * The factory receives the newly made action creator and store, so a view model it creates
     * drives and observes exactly this pair.
     */
    private FollowStaffViewModel.FollowStaffViewModelFactory createFollowStaffPresenterFactory() {
      // The SchedulerPair from getSchedulerPair() is passed both here and to the action creator
      // inside it.
      return new FollowStaffViewModel.FollowStaffViewModelFactory(this.createFollowStaffActionCreator(), this.createFollowStaffStore(), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()),(Application) Preconditions.checkNotNullFromComponent(this.appComponent.getApp()));
    }

    private NavMenuHandler createFollowStaffProps() {
      // NavMenuHandler gets the analytics tracker and the getPresenter() provision, which is also
      // injected into the fragment as its transitionManager.
      return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
    }

    /**
     * Sets all four fields in one pass; the fragment has to call this before it reads any of them,
     * and its onCreate does so before super.onCreate.
     */
    private FollowStaffFragment injectFollowStaff(FollowStaffFragment instance) {
      FollowStaffInjector.setNavigator(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
      FollowStaffInjector.setAppStore(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
      FollowStaffInjector.setFollowStaffProps(instance, this.createFollowStaffProps());
      FollowStaffInjector.setFollowStaffPresenter(instance, this.createFollowStaffPresenterFactory());
      return instance;
    }

    @Override
    public void onFollowStaffUpdate(FollowStaffFragment instance) {
      this.injectFollowStaff(instance);
    }
  }
}

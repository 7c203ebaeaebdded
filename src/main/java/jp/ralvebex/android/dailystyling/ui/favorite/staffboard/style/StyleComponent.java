/*
 * Builds the dependencies of FavoriteStyleFragment by hand. A Builder collects a FragmentKey and
 * an AppComponent, and build() returns a FavoriteStyleMembersInjector. Its inject call constructs
 * stores, action creators, a list adapter and a menu handler from AppComponent getters and writes
 * them into the fragment through FavoriteStyleFieldInjector. Nothing is scoped or cached, so every
 * inject call makes new objects, while the AppComponent getters supply the shared parts. Each
 * getter result passes through checkNotNullFromComponent, so a null from the AppComponent fails
 * during injection rather than later inside the fragment.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style;

import android.content.Context;

import account.AccountSession;
import app.di.ResultCallback;
import coroutines.CoroutineSchedulers;
import app.favorite.injection.FavoriteStyleFieldInjector;
import app.favorite.injection.FavoriteStyleMembersInjector;
import app.favorite.injection.FragmentKey;
import flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import app.master2.MasterRepository;
import app.recycler.NavMenuHandler;
import app.render.Renderer;
import app.di2.ApiRequests;
import androidscheduler.SchedulerPair;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own; since Builder's constructor is private, newBuilder is the only way to
 * start building from outside.
 */
public abstract class StyleComponent {

  public StyleComponent() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The setters may be called in any order and more than once; a later call replaces the earlier
   * value.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private FragmentKey module;

    private Builder() {}

    public Builder module(FragmentKey module) {
      // Passing null fails right here through checkNotNull, while a setter that is never called is
      // caught later, in build.
      this.module = (FragmentKey) Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both module and appComponent must be supplied before calling this. Each is passed to
     * Preconditions.checkBuilderRequirement together with its class before StyleComponentImpl is constructed.
     */
    public FavoriteStyleMembersInjector build() {
      Preconditions.checkBuilderRequirement(this.module, FragmentKey.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      // The Builder is not reset, so calling build() twice gives two injectors that share the same
      // module and appComponent.
      return new StyleComponentImpl(this.module, this.appComponent);
    }
  }

  /**
   * Keeps only the two builder inputs and has no provider fields, so each create method below
   * returns a new object on every call.
   */
  private static final class StyleComponentImpl implements FavoriteStyleMembersInjector {
    private final StyleComponentImpl componentRef;
    private final AppComponent appComponent;
    private final FragmentKey module;

    private StyleComponentImpl(FragmentKey module, AppComponent appComponent) {
      this.componentRef = this;
      this.appComponent = appComponent;
      this.module = module;
    }

    private FavoriteStyleStore createFavoriteStyleStore() {
      return new FavoriteStyleStore((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (Context) Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()));
    }

    private NavMenuHandler createNavMenuHandler() {
      return new NavMenuHandler((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
    }

    private FavoriteActionProcessor createFavoriteActionProcessor() {
      // This receives the same provideFragmentHashCode() value that CommonFavoriteStore receives, so both
      // objects are built with a matching key for this fragment.
      return new FavoriteActionProcessor((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (ApiRequests) Preconditions.checkNotNullFromComponent(this.appComponent.getApiRequests()), (CoroutineSchedulers) Preconditions.checkNotNullFromComponent(this.appComponent.getCoroutineSchedulers()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (ResultCallback) Preconditions.checkNotNullFromComponent(this.appComponent.getResultCallback()), this.module.provideFragmentHashCode());
    }

    private CommonFavoriteStore createCommonFavoriteStore() {
      return new CommonFavoriteStore((AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), this.module.provideFragmentHashCode());
    }

    private FavoriteStyleActionCreator createFavoriteStyleActionCreator() {
      return new FavoriteStyleActionCreator((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
    }

    /**
     * The adapter gets its own FavoriteActionProcessor, built here and not shared with anything
     * else set on the fragment. It is keyed by the same fragment hash code as the
     * CommonFavoriteStore set in injectFavoriteStyle.
     */
    private StyleListAdapter createStyleListAdapter() {
      return new StyleListAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()), (MasterRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getMasterRepository()), this.createFavoriteActionProcessor(), (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
    }

    /**
     * Fills nine fields on the given fragment and returns that same instance. Each value is built
     * on its own from the AppComponent, so the setter calls do not depend on one another's
     * results.
     */
    private FavoriteStyleFragment injectFavoriteStyle(FavoriteStyleFragment instance) {
      FavoriteStyleFieldInjector.setPreferences(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
      FavoriteStyleFieldInjector.setEventBus(instance, this.createNavMenuHandler());
      // Go by the argument types, not the setter names. setTracker receives the SchedulerPair from
      // getSchedulerPair(), and setAppComponent receives the AnalyticsTracker from
      // getAnalytics().
      FavoriteStyleFieldInjector.setTracker(instance, (SchedulerPair) Preconditions.checkNotNullFromComponent(this.appComponent.getSchedulerPair()));
      FavoriteStyleFieldInjector.setActionCreator(instance, this.createFavoriteStyleActionCreator());
      FavoriteStyleFieldInjector.setStyleStore(instance, this.createFavoriteStyleStore());
      FavoriteStyleFieldInjector.setCommonFavoriteStore(instance, this.createCommonFavoriteStore());
      FavoriteStyleFieldInjector.setAppComponent(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
      // The StyleListAdapter is what the fragment receives as its favorite style listener.
      FavoriteStyleFieldInjector.setFavoriteStyleListener(instance, this.createStyleListAdapter());
      FavoriteStyleFieldInjector.setNavigator(instance, (Renderer) Preconditions.checkNotNullFromComponent(this.appComponent.getRenderer()));
      return instance;
    }

    @Override
    public void inject(FavoriteStyleFragment instance) {
      this.injectFavoriteStyle(instance);
    }
  }
}

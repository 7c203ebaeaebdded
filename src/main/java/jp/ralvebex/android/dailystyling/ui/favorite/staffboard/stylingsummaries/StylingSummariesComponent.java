/*
 * Builds the dependencies of StylingSummariesFragment. A Builder takes a
 * FavoriteStylingSummariesKey and an AppComponent. The resulting implementation reads the key's
 * fragment hash code through a DoubleCheck provider, so the loader, the favorite action processor
 * and both stores all get the same Integer. inject writes seven values into the fragment through
 * StylingSummariesInjector. Apart from the hash code, each value is either a fresh object or comes
 * from an AppComponent getter checked by checkNotNullFromComponent.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.stylingsummaries;

import account.AccountSession;
import app.di.ResultCallback;
import coroutines.CoroutineSchedulers;
import flux.Dispatcher;
import app.injection.AppComponent;
import app.injection.MainView;
import jp.ralvebex.android.dailystyling.AnalyticsTracker;
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import app.render.Renderer;
import app.di2.ApiRequests;
import ui.favorite.summaries.FavoriteStylingSummariesKey;
import ui.favorite.summaries.StylingSummariesComponentInterface;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StylingSummariesComponent {

  public StylingSummariesComponent() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The key setter stores its argument in the field named module, and build() requires both that
   * field and appComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;
    private FavoriteStylingSummariesKey module;

    private Builder() {}

    public Builder key(FavoriteStylingSummariesKey module) {
      this.module = (FavoriteStylingSummariesKey) Preconditions.checkNotNull(module);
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
    public StylingSummariesComponentInterface build() {
      Preconditions.checkBuilderRequirement(this.module, FavoriteStylingSummariesKey.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      // Each build() call yields a new implementation with its own provider, so the hash code is
      // cached per built component, not per Builder.
      return new StylingSummariesComponentImpl(this.module, this.appComponent);
    }
  }

  private static final class StylingSummariesComponentImpl implements StylingSummariesComponentInterface {

    /**
     * Assigned only in initialize, which the constructor calls last. Every create method reads it,
     * so it has to be set before any injection happens.
     */
    private Provider integerProvider;
    private final StylingSummariesComponentImpl componentRef;

    private final AppComponent appComponent;
    private final FavoriteStylingSummariesKey module;

    private StylingSummariesComponentImpl(FavoriteStylingSummariesKey module, AppComponent appComponent) {
      // componentRef and module are assigned before initialize because ValueProvider keeps
      // componentRef and later reads module through it.
      this.componentRef = this;
      this.appComponent = appComponent;
      this.module = module;
      this.initialize(module, appComponent);
    }

    /**
     * ValueProvider.get uses this accessor to reach the key held by the component.
     */
    static FavoriteStylingSummariesKey getModule(StylingSummariesComponentImpl componentImpl) {
      return componentImpl.module;
    }

    private FavoriteActionProcessor createCommonFavoriteActionCreator() {
      // The Integer passed last is the cached fragment hash code, the same value handed to the
      // stores and the loader below.
      return new FavoriteActionProcessor((Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (ApiRequests) Preconditions.checkNotNullFromComponent(this.appComponent.getApiRequests()), (CoroutineSchedulers) Preconditions.checkNotNullFromComponent(this.appComponent.getCoroutineSchedulers()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (ResultCallback) Preconditions.checkNotNullFromComponent(this.appComponent.getResultCallback()), (Integer)this.integerProvider.get());
    }

    private CommonFavoriteStore createCommonFavoriteStore() {
      return new CommonFavoriteStore((AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (Integer)this.integerProvider.get());
    }

    private StylingSummariesLoader createStylingSummariesLoader() {
      return new StylingSummariesLoader((Integer)this.integerProvider.get(), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()), (DailyStylingApi) Preconditions.checkNotNullFromComponent(this.appComponent.getApiGateway()), (CoroutineSchedulers) Preconditions.checkNotNullFromComponent(this.appComponent.getCoroutineSchedulers()), (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()));
    }

    private FavoriteStylingSummariesStore createFavoriteStylingSummariesStore() {
      return new FavoriteStylingSummariesStore((Integer)this.integerProvider.get(), (Dispatcher) Preconditions.checkNotNullFromComponent(this.appComponent.getDispatcher()));
    }

    /**
     * The factory gets a new FavoriteStylingSummariesStore and a new CommonFavoriteStore, and both
     * are keyed by the one cached hash code.
     */
    private FavoriteStylingSummariesViewModel.Factory createViewModelFactory() {
      return new FavoriteStylingSummariesViewModel.Factory(this.createFavoriteStylingSummariesStore(), this.createCommonFavoriteStore());
    }

    // The fragment hash code is provided once and then reused
    private void initialize(FavoriteStylingSummariesKey module, AppComponent appComponent) {
      // Index 0 selects the getFragmentHashCode() branch in ValueProvider.get(). The provider is
      // passed to DoubleCheck.provider before being stored.
      this.integerProvider = DoubleCheck.provider(new ValueProvider(this.componentRef, 0));
    }

    /**
     * Go by the argument types here too: setActionCreator takes the StylingSummariesLoader, and
     * setFavoriteRepository takes the Renderer.
     */
    private StylingSummariesFragment injectStylingSummaries(StylingSummariesFragment instance) {
      StylingSummariesInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(this.appComponent.getPresenter()));
      StylingSummariesInjector.setActionCreator(instance, this.createStylingSummariesLoader());
      StylingSummariesInjector.setFavoriteActionCreator(instance, this.createCommonFavoriteActionCreator());
      StylingSummariesInjector.setAccountRepository(instance, (AccountSession) Preconditions.checkNotNullFromComponent(this.appComponent.getAccountRepository()));
      StylingSummariesInjector.setFactory(instance, this.createViewModelFactory());
      StylingSummariesInjector.setTracker(instance, (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
      StylingSummariesInjector.setFavoriteRepository(instance, (Renderer) Preconditions.checkNotNullFromComponent(this.appComponent.getRenderer()));
      return instance;
    }

    @Override
    public void inject(StylingSummariesFragment instance) {
      this.injectStylingSummaries(instance);
    }

    /**
     * Maps an index to one binding, and only index 0, the fragment hash code, is defined. get()
     * reads the value again on each call and leaves the caching to DoubleCheck.
     */
    private static final class ValueProvider implements Provider {
      private final StylingSummariesComponentImpl componentImpl;
      private final int index;

      ValueProvider(StylingSummariesComponentImpl componentImpl, int index) {
        this.componentImpl = componentImpl;
        this.index = index;
      }

      @Override
      public Object get() {
        switch (this.index) {
          case 0:
            return StylingSummariesComponentImpl.getModule(this.componentImpl).getFragmentHashCode();
          default:
            // Any other index, for example 1, throws an AssertionError that carries that index.
            throw new AssertionError(this.index);
        }
      }
    }
  }
}

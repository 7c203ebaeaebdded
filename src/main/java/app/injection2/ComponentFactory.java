/*
 * Builds an Injector that fills a LiveStreamingFragment's fields from an AppComponent and a
 * LiveStreamingWebViewFactory. The Builder collects both values, and build checks them and hands
 * them to ComponentImpl. ComponentImpl wraps two SwitchingProviders in DoubleCheck, so the live id
 * string and the CacheStore are each created at most once per component and then reused. Each
 * inject call builds a new helper and NavMenuHandler and writes them, together with analytics and
 * web view config taken from AppComponent, into the fragment through MemberInjectors.
 */
package app.injection2;

import app.injection.AppComponent;
import app.recycler.NavMenuHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ComponentFactory {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appModule;

    private LiveStreamingWebViewFactory stateHolder;

    private Builder() {
    }

    public Builder setAppModule(AppComponent appModule) {
      // Null is rejected here, when the value is set, rather than later at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setStateHolder(LiveStreamingWebViewFactory stateHolder) {
      this.stateHolder = Preconditions.checkNotNull(stateHolder);
      return this;
    }

    /**
     * Both values must be set before build. Each is passed to Preconditions.checkBuilderRequirement with its class before the
     * component is created.
     */
    public Injector build() {
      Preconditions.checkBuilderRequirement(stateHolder, LiveStreamingWebViewFactory.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new ComponentImpl(stateHolder, appModule);
    }
  }

  private static final class ComponentImpl implements Injector {
    /**
     * This self reference is handed to each SwitchingProvider so it can reach this component's
     * fields through the static getters.
     */
    private final ComponentImpl componentImpl = this;

    private Provider stringProvider;

    private Provider cacheStoreProvider;

    private final AppComponent appModule;

    private final LiveStreamingWebViewFactory stateHolder;

    private ComponentImpl(LiveStreamingWebViewFactory stateHolder, AppComponent appModule) {

      this.appModule = appModule;
      this.stateHolder = stateHolder;
      // Only the provider wrappers are made here, and nothing is created yet. The providers read
      // stateHolder and appModule on first get, and both fields are already assigned by then.
      initialize(stateHolder, appModule);
    }

    /**
     * The SwitchingProvider calls these static accessors to read the component's private fields.
     */
    static AppComponent getAppModule(ComponentImpl componentImpl) {
      return componentImpl.appModule;
    }

    static LiveStreamingWebViewFactory getStateHolder(ComponentImpl componentImpl) {
      return componentImpl.stateHolder;
    }

    private void initialize(final LiveStreamingWebViewFactory stateHolder,
        final AppComponent appModule) {
      // DoubleCheck keeps the first result, so getLiveId and createService each run at most once
      // for this component, no matter how many fragments are injected.
      this.stringProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
      this.cacheStoreProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
    }

    /**
     * Four fields are set in a fixed order. Each AppComponent getter is checked by
     * checkNotNullFromComponent, which throws if the getter returns null.
     */
    private LiveStreamingFragment injectLiveStreamingFragment(LiveStreamingFragment instance) {
      MemberInjectors.injectHelper(instance, createHelper());
      MemberInjectors.injectRepository(instance, createRepository());
      MemberInjectors.injectSession(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      MemberInjectors.injectConfig(instance, Preconditions.checkNotNullFromComponent(appModule.getWebViewConfig()));
      return instance;
    }

    /**
     * The token and the CacheStore come from the cached providers and are shared across
     * injections. The helper object itself is new on every call.
     */
    private LiveStreamingWebViewInterface createHelper() {
      return new LiveStreamingWebViewInterface(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), (String) stringProvider.get(), Preconditions.checkNotNullFromComponent(appModule.getPresenter()), (CacheStore) cacheStoreProvider.get(), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
    }

    private NavMenuHandler createRepository() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    @Override
    public void inject(LiveStreamingFragment arg0) {
      injectLiveStreamingFragment(arg0);
    }

    /**
     * A single provider class serves both bindings and picks its result by providerId. The only
     * ids used are 0 for the token and 1 for the store.
     */
    private static final class SwitchingProvider implements Provider {
      private final ComponentImpl componentImpl;

      private final int providerId;

      SwitchingProvider(ComponentImpl componentImpl, int providerId) {
        this.componentImpl = componentImpl;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        switch (providerId) {
          case 0: // java.lang.String 
          return TokenProvider.provideToken(getStateHolder(componentImpl));

          case 1: // app.injection2.CacheStore 
          return StoreProvider.provideStore(getStateHolder(componentImpl), Preconditions.checkNotNullFromComponent(getAppModule(componentImpl).getApiClient()), Preconditions.checkNotNullFromComponent(getAppModule(componentImpl).getAppPref()));

          // initialize creates only ids 0 and 1, so this branch runs only if another id is passed
          // in.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }
}

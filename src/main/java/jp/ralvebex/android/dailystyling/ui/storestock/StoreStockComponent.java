/*
 * Turns a StoreStockModule and an AppComponent into a StoreStockView whose inject call fills a
 * StoreStockFragment. The implementation caches two values behind DoubleCheck providers: the stock
 * id from the module and the destination made by StoreStockFactory. Every action creator and store
 * it builds reads those two caches. Apart from them, each injection makes new objects and takes
 * services from the app component after a null check.
 */
package jp.ralvebex.android.dailystyling.ui.storestock;

import app.injection.AppComponent;

import ui.storestock.di.StoreStockModule;
import ui.storestock.di.StoreStockDestination;
import ui.storestock.di.StoreStockFactory;
import ui.storestock.di.StoreStockView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.recycler.NavMenuHandler;

/**
 * Assembles the store stock fragment's dependencies from the app-wide component and a per-screen
 * StoreStockModule module.
 */
public abstract class StoreStockComponent {
  /**
   * Each call gives a fresh builder; the Builder constructor is private.
   */
  public static StoreStockComponent.Builder builder() {
    return new StoreStockComponent.Builder();
  }

  public static final class Builder {
    private AppComponent appModule;

    private StoreStockModule storeStockModule;

    private Builder() {
    }

    public StoreStockComponent.Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws at once on null; calling it again replaces the stored module.
     */
    public StoreStockComponent.Builder module(StoreStockModule storeStockModule) {
      this.storeStockModule = Preconditions.checkNotNull(storeStockModule);
      return this;
    }

    /**
     * The module is checked before the app component, so with neither set the error names
     * StoreStockModule. Each build makes an independent implementation, so the id and destination
     * are cached per built instance, not per builder.
     */
    public StoreStockView build() {
      // The module is checked before the app component, so when neither was set, the error names
      // StoreStockModule.
      Preconditions.checkBuilderRequirement(storeStockModule, StoreStockModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new StoreStockComponentImpl(storeStockModule, appModule);
    }
  }

  private static final class StoreStockComponentImpl implements StoreStockView {
    private final StoreStockComponentImpl storeStockComponentImpl = this;

    /**
     * Cached stock id: the first get asks the module, and later gets return that same Integer.
     */
    private Provider<Integer> storeStockId;

    /**
     * Cached destination, created by StoreStockFactory from the module on the first get only, so
     * every store of this component holds the same destination object.
     */
    private Provider<StoreStockDestination> storeStockDestination;

    private final StoreStockModule storeStockModule;

    private final AppComponent appModule;

    private StoreStockComponentImpl(StoreStockModule storeStockModule, AppComponent appModule) {
      this.appModule = appModule;
      this.storeStockModule = storeStockModule;
      // Runs after both fields are set, since the providers read storeStockModule through the self
      // reference when first asked.
      initialize(storeStockModule, appModule);

    }

    @Override
    public void inject(StoreStockFragment fragment) {
      injectStoreStockFragment(fragment);
    }

    private void initialize(final StoreStockModule storeStockModule,
        final AppComponent appModule) {
      // Ids 0 and 1 must match the cases in SwitchingProvider.get; a mismatched id would throw
      // AssertionError on first get.
      this.storeStockId = DoubleCheck.provider(new SwitchingProvider<Integer>(storeStockComponentImpl, 0));
      this.storeStockDestination = DoubleCheck.provider(new SwitchingProvider<StoreStockDestination>(storeStockComponentImpl, 1));
    }

    /**
     * createStore runs twice per injection: once here for the fragment's store field and once
     * inside createFactory. The two stores are separate objects sharing the cached id and
     * destination.
     */
    private StoreStockFragment injectStoreStockFragment(StoreStockFragment instance) {
      // The action creator is built first, so on a new component the module is read for the stock
      // id here.
      StoreStockFragment_MembersInjector.injectActionCreator(instance, createActionCreator());
      StoreStockFragment_MembersInjector.injectStore(instance, createStore());
      StoreStockFragment_MembersInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      StoreStockFragment_MembersInjector.injectMySchedulers(instance, Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      StoreStockFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
      StoreStockFragment_MembersInjector.injectMenuItemHandler(instance, createMenuItemHandler());
      StoreStockFragment_MembersInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
      StoreStockFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      StoreStockFragment_MembersInjector.injectBeaconTracker(instance, Preconditions.checkNotNullFromComponent(appModule.getBeaconTracker()));
      StoreStockFragment_MembersInjector.injectFactory(instance, createFactory());
      return instance;
    }

    private NavMenuHandler createMenuItemHandler() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    /**
     * Takes the stock id last. Example: if the module reports 7, this creator and every store of
     * the component get 7, and the module is read once however many fragments are injected.
     */
    private StoreStockActionCreator createActionCreator() {
      return new StoreStockActionCreator(Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getContext()), storeStockId.get());
    }

    /**
     * Each call makes a new store around the shared cached id and destination, with the master
     * repository and dispatcher taken from the app component.
     */
    private StoreStockStore createStore() {
      return new StoreStockStore(storeStockId.get(), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), storeStockDestination.get(), Preconditions.checkNotNullFromComponent(appModule.getDispatcher()));
    }

    /**
     * Wraps a store in the factory that the fragment keeps in its factory field.
     */
    private StoreStockViewModel.Factory createFactory() {
      return new StoreStockViewModel.Factory(createStore());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final StoreStockComponentImpl storeStockComponentImpl;

      private final int id;

      SwitchingProvider(StoreStockComponentImpl storeStockComponentImpl, int id) {
        this.storeStockComponentImpl = storeStockComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on id: 0 reads the stock id from the module, 1 asks StoreStockFactory for the
        // destination, and anything else throws AssertionError with the id.
        switch (id) {
          case 0: // java.lang.Integer 
          return (T) (Integer) storeStockComponentImpl.storeStockModule.getStoreStockId();

          case 1: // ui.storestock.di.StoreStockDestination 
          return (T) StoreStockFactory.provideStoreStockDestination(storeStockComponentImpl.storeStockModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

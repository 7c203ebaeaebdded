package posthistory;

import app.favorite.AccountSyncUseCase;
import app.recycler.NavMenuHandler;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the PostHistoryInjector. It needs PostHistoryArgs for the tab index and an AppComponent;
 * both are checked in build().
 */
public abstract class PostHistoryComponentFactory {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private PostHistoryArgs activityModule;

    private AppComponent diModule;

    private Builder() {
    }

    public Builder setActivityModule(PostHistoryArgs activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setDiModule(AppComponent diModule) {
      this.diModule = Preconditions.checkNotNull(diModule);
      return this;
    }

    public PostHistoryInjector build() {
      // Each check throws if its setter was never called; the setters already reject null.
      Preconditions.checkBuilderRequirement(activityModule, PostHistoryArgs.class);
      Preconditions.checkBuilderRequirement(diModule, AppComponent.class);
      return new PostHistoryComponentImpl(activityModule, diModule);
    }
  }

  private static final class PostHistoryComponentImpl implements PostHistoryInjector {
    private final AppComponent diModule;

    private final PostHistoryArgs activityModule;

    private final PostHistoryComponentImpl self = this;

    /**
     * Wrapped by DoubleCheck.provider, so every get() after the first returns the same store for
     * this component.
     */
    private Provider<QaPostHistoryTabsStore> storeProvider;

    private PostHistoryComponentImpl(PostHistoryArgs activityModuleParam,
        AppComponent diModuleParam) {

      this.diModule = diModuleParam;
      this.activityModule = activityModuleParam;
      initStoreProvider(activityModuleParam, diModuleParam);
    }

    private AccountSyncUseCase createRepository() {
      // Creates a new AccountSyncUseCase for each action creator.
      return new AccountSyncUseCase(Preconditions.checkNotNullFromComponent(diModule.getApiGateway()),
          Preconditions.checkNotNullFromComponent(diModule.getAccountRepository()),
          Preconditions.checkNotNullFromComponent(diModule.getMasterRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initStoreProvider(PostHistoryArgs activityModuleParam,
        AppComponent diModuleParam) {
      // Id 0 selects the QaPostHistoryTabsStore case in SwitchingProvider.get; the method
      // parameters are not read.
      this.storeProvider = DoubleCheck.provider(new SwitchingProvider<QaPostHistoryTabsStore>(self, 0));
    }

    private PostHistoryTabsFragment injectMembers(PostHistoryTabsFragment instance) {
      PostHistoryFieldInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(diModule.getPresenter()));
      PostHistoryFieldInjector.setHelper(instance, createHelper());
      PostHistoryFieldInjector.setAppContext(instance, Preconditions.checkNotNullFromComponent(diModule.getAnalytics()));
      // Every fragment injected by this component shares one store. The action creator and helpers
      // are new on each call.
      PostHistoryFieldInjector.setStore(instance, storeProvider.get());
      PostHistoryFieldInjector.setActionCreator(instance, createActionCreator());
      // The main scheduler pair goes into the fragment's mySchedulers field.
      PostHistoryFieldInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(diModule.getSchedulerPair()));
      // createHelper runs a second time, so backNavigator and menuHandler hold separate
      // NavMenuHandler instances.
      PostHistoryFieldInjector.setPageHelper(instance, createHelper());
      PostHistoryFieldInjector.setAccountRepository(instance, Preconditions.checkNotNullFromComponent(diModule.getAccountRepository()));
      return instance;
    }

    private NavMenuHandler createHelper() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(diModule.getAnalytics()),
          Preconditions.checkNotNullFromComponent(diModule.getPresenter()));
    }

    private QaPostHistoryTabsActionCreator createActionCreator() {
      // Store and action creator read the same tab index from PostHistoryArgs, so they always
      // agree on the tab.
      return new QaPostHistoryTabsActionCreator(Preconditions.checkNotNullFromComponent(diModule.getDispatcher()),
          Preconditions.checkNotNullFromComponent(diModule.getApiGateway()),
          Preconditions.checkNotNullFromComponent(diModule.getSchedulerPair()), createRepository(),
          Preconditions.checkNotNullFromComponent(diModule.getMasterRepository()), activityModule.getTabIndex());
    }

    @Override
    public void inject(PostHistoryTabsFragment fragment) {
      injectMembers(fragment);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PostHistoryComponentImpl component;

      private final int id;

      SwitchingProvider(PostHistoryComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsStore 
          return (T) new QaPostHistoryTabsStore(Preconditions.checkNotNullFromComponent(component.diModule.getDispatcher()),
              Preconditions.checkNotNullFromComponent(component.diModule.getContext()),
              component.activityModule.getTabIndex());

          // Only id 0 is ever created here, so any other id fails immediately.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

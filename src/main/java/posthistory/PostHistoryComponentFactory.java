/*
 * Assembles a PostHistoryInjector from a PostHistoryArgs and an AppComponent, and the builder
 * requires both. On each inject call the component pulls services from the AppComponent and writes
 * them into a PostHistoryTabsFragment in a fixed order, building NavMenuHandler,
 * AccountSyncUseCase and QaPostHistoryTabsActionCreator anew each time. Only the store is cached:
 * a DoubleCheck around a SwitchingProvider creates it on first use and hands that same instance to
 * later injections from this component. The tab index from the args reaches both the store and the
 * action creator.
 */
package posthistory;

import app.favorite.AccountSyncUseCase;
import app.recycler.NavMenuHandler;

import app.injection.AppComponent;

import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsActionCreator;
import jp.ralvebex.android.dailystyling.ui.qa.posthistory.QaPostHistoryTabsStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PostHistoryComponentFactory {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private PostHistoryArgs args;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setArgs(PostHistoryArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null, so these checks fail only for a setter that was never
     * called. Because args is checked before appComponent, a builder missing both reports
     * PostHistoryArgs.
     */
    public PostHistoryInjector build() {
      Preconditions.checkBuilderRequirement(args, PostHistoryArgs.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PostHistoryComponentImpl(args, appComponent);
    }
  }

  private static final class PostHistoryComponentImpl implements PostHistoryInjector {
    private final AppComponent appComponent;

    private final PostHistoryArgs args;

    private final PostHistoryComponentImpl self = this;

    private Provider<QaPostHistoryTabsStore> storeProvider;

    private PostHistoryComponentImpl(PostHistoryArgs argsParam,
        AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
      this.args = argsParam;
      // The fields are assigned first. The provider built here reads appComponent and args through
      // self only when get() first runs, not during construction.
      initStoreProvider(argsParam, appComponentParam);
    }

    /**
     * Called only from createActionCreator, so each injection gets a fresh use case wired from the
     * API gateway, account repository and master repository.
     */
    private AccountSyncUseCase createAccountSyncUseCase() {
      return new AccountSyncUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
          Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initStoreProvider(PostHistoryArgs argsParam,
        AppComponent appComponentParam) {
      this.storeProvider = DoubleCheck.provider(new SwitchingProvider<QaPostHistoryTabsStore>(self, 0));
    }

    private PostHistoryTabsFragment injectMembers(PostHistoryTabsFragment instance) {
      PostHistoryFieldInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
      PostHistoryFieldInjector.setBackNavigator(instance, createMenuHandler());
      PostHistoryFieldInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      // DoubleCheck keeps the first store it creates, so two fragments injected through one
      // component receive the same QaPostHistoryTabsStore.
      PostHistoryFieldInjector.setStore(instance, storeProvider.get());
      PostHistoryFieldInjector.setActionCreator(instance, createActionCreator());
      PostHistoryFieldInjector.setMySchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
      // createMenuHandler runs a second time, so backNavigator and menuHandler hold separate
      // NavMenuHandler instances.
      PostHistoryFieldInjector.setMenuHandler(instance, createMenuHandler());
      PostHistoryFieldInjector.setAccountRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
      return instance;
    }

    private NavMenuHandler createMenuHandler() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
          Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
    }

    /**
     * Built on every call. args.getTabIndex() is passed last, so for example a PostHistoryArgs(1)
     * gives tab index 1 to both this action creator and the store.
     */
    private QaPostHistoryTabsActionCreator createActionCreator() {
      return new QaPostHistoryTabsActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()),
          Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()),
          Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), createAccountSyncUseCase(),
          Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), args.getTabIndex());
    }

    @Override
    public void inject(PostHistoryTabsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Maps an integer id to a binding; the component uses id 0 for the store. get() builds a new
     * instance on each call and leaves caching to DoubleCheck.
     */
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
          return (T) new QaPostHistoryTabsStore(Preconditions.checkNotNullFromComponent(component.appComponent.getDispatcher()),
              Preconditions.checkNotNullFromComponent(component.appComponent.getContext()),
              component.args.getTabIndex());

          // Any id other than 0 has no binding and fails with an AssertionError that carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

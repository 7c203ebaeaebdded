/*
 * Builds the injector for CouponHistoryFragment from a CouponHistoryModule and an AppComponent.
 * Injection sets five fields on the fragment through CouponHistoryInjector: a navigator, a
 * NavMenuHandler, the analytics tracker, a view model factory and an action creator. The account
 * id comes from the module through a SwitchingProvider wrapped by DoubleCheck, so provideAccountId
 * runs at most once per component instance and the same value goes to every action creator and
 * store built here. Other dependencies are read from AppComponent on each injection.
 */
package jp.ralvebex.android.dailystyling.ui.couponhistory;

import coupons.CouponHistoryFragmentComponent;
import coupons.CouponHistoryModule;

import app.injection.AppComponent;

import app.recycler.NavMenuHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The builder needs both a CouponHistoryModule and an AppComponent. build() passes each, with its
 * class, to Preconditions.checkBuilderRequirement before constructing.
 */
public abstract class CouponHistoryComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both builder fields stay null until their setters are called, and null arguments to the
     * setters fail at once.
     */
    private CouponHistoryModule couponHistoryModule;

    private AppComponent appModule;

    private Builder() {
    }

    public Builder setCouponHistoryModule(CouponHistoryModule couponHistoryModule) {
      this.couponHistoryModule = Preconditions.checkNotNull(couponHistoryModule);
      return this;
    }

    public Builder setAppModule(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public CouponHistoryFragmentComponent build() {
      // The module is checked first, so when both are missing the error names CouponHistoryModule.
      Preconditions.checkBuilderRequirement(couponHistoryModule, CouponHistoryModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new ComponentImpl(couponHistoryModule, appModule);
    }
  }

  private static final class ComponentImpl implements CouponHistoryFragmentComponent {
    private final ComponentImpl self = this;

    /**
     * Assigned once in initialize() from DoubleCheck.provider wrapping a SwitchingProvider with id 0.
     */
    private Provider actionCreatorProvider;

    private final CouponHistoryModule couponHistoryModule;

    private final AppComponent appModule;

    private ComponentImpl(CouponHistoryModule couponHistoryModuleParam, AppComponent appModuleParam) {


      this.appModule = appModuleParam;
      this.couponHistoryModule = couponHistoryModuleParam;
      // initialize runs after both fields are set; the provider reads couponHistoryModule only
      // when its get is first called.
      initialize(couponHistoryModuleParam, appModuleParam);

    }

    private void initialize(final CouponHistoryModule couponHistoryModuleParam,
        final AppComponent appModuleParam) {
      // DoubleCheck caches the first get result; for example, if provideAccountId returns 42,
      // every later get returns that same Integer without calling the module again.
      this.actionCreatorProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
    }

    @Override
    public void inject(CouponHistoryFragment couponHistoryView) {
      injectCouponHistoryView(couponHistoryView);
    }

    private CouponHistoryFragment injectCouponHistoryView(CouponHistoryFragment instance) {
      // createViewModel builds its own action creator and the line setting actionCreator builds
      // another, so the fragment and its view model factory hold two separate instances that share
      // the cached account id.
      CouponHistoryInjector.injectStyleDependency(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      CouponHistoryInjector.injectAnalytics(instance, createAnalytics());
      CouponHistoryInjector.injectCommonDependency(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      CouponHistoryInjector.injectViewModel(instance, createViewModel());
      CouponHistoryInjector.injectActionCreator(instance, createActionCreator());
      return instance;
    }

    private NavMenuHandler createAnalytics() {
      // Each NavMenuHandler receives the analytics and presenter values AppComponent returns at
      // injection time.
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    private CouponHistoryViewModel.CouponHistoryViewModelFactory createViewModel() {
      // The factory gets its own new action creator and store; the null checks fail before
      // construction if AppComponent returns null for the scheduler pair or the account
      // repository.
      return new CouponHistoryViewModel.CouponHistoryViewModelFactory(createActionCreator(), createStore(), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
    }

    private CouponHistoryActionCreator createActionCreator() {
      // The provider is untyped, so its cached result is cast back to Integer here and in
      // createStore.
      return new CouponHistoryActionCreator((Integer) actionCreatorProvider.get(), Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
    }

    private CouponHistoryStore createStore() {
      return new CouponHistoryStore(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), (Integer) actionCreatorProvider.get());
    }

    private static final class SwitchingProvider implements Provider {
      private final ComponentImpl owner;

      private final int providerId;

      SwitchingProvider(ComponentImpl owner, int providerId) {
        this.owner = owner;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        // Only id 0 exists; any other id throws AssertionError carrying that id.
        switch (providerId) {
          case 0: // java.lang.Integer
          return getCouponHistoryModule(owner).provideAccountId();

          default: throw new AssertionError(providerId);
        }
      }
    }

    /**
     * Static accessor that lets the nested provider read the module from the component it belongs
     * to.
     */
    static CouponHistoryModule getCouponHistoryModule(ComponentImpl instance) {
      return instance.couponHistoryModule;
    }
  }
}

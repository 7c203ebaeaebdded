/*
 * Turns a builder-supplied AppComponent and FragmentModule into a FavoriteState whose inject call
 * fills every dependency field of a StaffStylingDetailFragment. Builder.build checks both inputs
 * and hands them to the private implementation. The implementation wraps the module's detail id in
 * a caching provider once, at construction. Each inject takes shared services from the app
 * component, null-checking each one. It also builds a new menu handler, action creator and
 * view-model factory, so only the id is reused across injections.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail;

import app.injection.AppComponent;

import fn.FavoriteState;
import injection.FragmentModule;

import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailActionCreator;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.recycler.NavMenuHandler;

/**
 * Assembles the staff styling detail fragment's dependencies from the app-wide component and a
 * per-screen FragmentModule module that supplies the detail id.
 */
public abstract class StaffStylingDetailComponent {
  /**
   * This is the only way to get a Builder, since its constructor is private, and each call returns
   * a new, empty one.
   */
  public static StaffStylingDetailComponent.Builder builder() {
    return new StaffStylingDetailComponent.Builder();
  }

  public static final class Builder {
    /**
     * Set through appComponent; build throws while this is still null.
     */
    private AppComponent appModule;

    private FragmentModule staffStylingDetailModule;

    private Builder() {
    }

    /**
     * Throws at once on null, so a missing app component is caught here rather than at build; a
     * second call replaces the first value.
     */
    public StaffStylingDetailComponent.Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public StaffStylingDetailComponent.Builder fragmentModule(
        FragmentModule staffStylingDetailModule) {
      this.staffStylingDetailModule = Preconditions.checkNotNull(staffStylingDetailModule);
      return this;
    }

    /**
     * Returns the FavoriteState view of a new implementation. Each call creates a separate
     * instance with its own cached id, while services are still fetched from the same app
     * component.
     */
    public FavoriteState build() {
      // Both setters must have been called before building. The module is checked first, so when
      // neither was set, the error names FragmentModule.
      Preconditions.checkBuilderRequirement(staffStylingDetailModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new StaffStylingDetailComponentImpl(staffStylingDetailModule, appModule);
    }
  }

  private static final class StaffStylingDetailComponentImpl implements FavoriteState {
    /**
     * Self reference handed to each SwitchingProvider. A field initializer runs before the
     * constructor body, so it is already set when initialize uses it.
     */
    private final StaffStylingDetailComponentImpl staffStylingDetailComponentImpl = this;

    /**
     * Cached source of the detail id. DoubleCheck keeps the first value from the module and
     * returns it on later get calls, so the action creator and the store see the same id across
     * one or many injections.
     */
    private Provider<Integer> integer;

    private final FragmentModule staffStylingDetailModule;

    private final AppComponent appModule;

    private StaffStylingDetailComponentImpl(FragmentModule staffStylingDetailModule,
        AppComponent appModule) {
      this.appModule = appModule;
      this.staffStylingDetailModule = staffStylingDetailModule;
      // Runs after both fields are assigned, because the provider built here reads
      // staffStylingDetailModule through the self reference when first asked for the id.
      initialize(staffStylingDetailModule, appModule);

    }

    @Override
    public void inject(StaffStylingDetailFragment fragment) {
      injectStaffStylingDetailFragment(fragment);
    }

    private void initialize(final FragmentModule staffStylingDetailModule,
        final AppComponent appModule) {
      this.integer = DoubleCheck.provider(new SwitchingProvider<Integer>(staffStylingDetailComponentImpl, 0));
    }

    /**
     * Fills the fragment in a fixed order, and the id is first read during createActionCreator
     * because that call comes before createStoreHolder. Each getter result passes
     * checkNotNullFromComponent, which throws on null. A null service therefore stops injection
     * with the earlier fields already assigned.
     */
    private StaffStylingDetailFragment injectStaffStylingDetailFragment(
        StaffStylingDetailFragment instance) {
      StaffStylingDetailFragment_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      StaffStylingDetailFragment_MembersInjector.injectDataProvider(instance, createMenuItemHandler());
      StaffStylingDetailFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
      StaffStylingDetailFragment_MembersInjector.injectActionCreator(instance, createActionCreator());
      StaffStylingDetailFragment_MembersInjector.injectAppState(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      StaffStylingDetailFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appModule.getWebViewNavigator()));
      StaffStylingDetailFragment_MembersInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(appModule.getBeaconTracker()));
      StaffStylingDetailFragment_MembersInjector.injectStoreHolder(instance, createStoreHolder());
      StaffStylingDetailFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
      StaffStylingDetailFragment_MembersInjector.injectGateway(instance, Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      return instance;
    }

    /**
     * A new handler per injection, built from the analytics tracker and the same presenter that
     * injectSchedulers receives.
     */
    private NavMenuHandler createMenuItemHandler() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    /**
     * Example: if the module returns 42 for the detail id, the creator gets 42 here. The store in
     * createStaffStylingDetailStore then gets the same 42 without the module being asked again.
     */
    private StaffStylingDetailActionCreator createActionCreator() {
      return new StaffStylingDetailActionCreator(integer.get(), Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), Preconditions.checkNotNullFromComponent(appModule.getApiRequests()), Preconditions.checkNotNullFromComponent(appModule.getContext()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()));
    }

    private StaffStylingDetailStore createStaffStylingDetailStore() {
      return new StaffStylingDetailStore(integer.get(), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), Preconditions.checkNotNullFromComponent(appModule.getDispatcher()));
    }

    /**
     * Builds the fragment's factory around a new store. That store is created only here, so the
     * factory holds the only store this injection makes.
     */
    private StaffStylingDetailViewModel.Factory createStoreHolder() {
      return new StaffStylingDetailViewModel.Factory(createStaffStylingDetailStore(), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()), Preconditions.checkNotNullFromComponent(appModule.getMasterRepository()), Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final StaffStylingDetailComponentImpl staffStylingDetailComponentImpl;

      private final int id;

      SwitchingProvider(StaffStylingDetailComponentImpl staffStylingDetailComponentImpl, int id) {
        this.staffStylingDetailComponentImpl = staffStylingDetailComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is wired, for the detail id. Any other id throws AssertionError carrying the
        // id, which would mean initialize and this switch disagree.
        switch (id) {
          case 0: // java.lang.Integer 
          // The module value is cast to Integer and then, unchecked, to T, which is Integer for id
          // 0.
          return (T) (Integer) staffStylingDetailComponentImpl.staffStylingDetailModule.getStaffStylingDetailId();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds a LiveMovieFilterInjector from an AppComponent and a FilterModule, then injects a
 * LiveMovieFilterTabsFragment. The module's int becomes the filter id. It is served through a
 * DoubleCheck provider, so the store and the action creator get the same cached Integer. Each
 * inject call builds a new store, view-model factory and action creator. The navigator and the
 * analytics object come from the parent's getters.
 */
package app.livemovie.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import app.injection.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterInjectionSetter;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterTabsFragment;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.LiveMovieFilterViewModel;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterActionCreator;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterStore;

public abstract class LiveMovieFilterComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent parentComponent;
    private FilterModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent component) {
      this.parentComponent = checkNotNull(component);
      return this;
    }

    /**
     * The module is checked before the parent, so if both are missing the error names
     * FilterModule. Both setters must run before build, in either order.
     */
    public LiveMovieFilterInjector build() {
      checkBuilderRequirement(module, FilterModule.class);
      checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ComponentImpl(module, parentComponent);
    }

    public Builder filterModule(FilterModule module) {
      this.module = checkNotNull(module);
      return this;
    }
  }

  private static final class ComponentImpl
      implements LiveMovieFilterInjector {
    private final FilterModule module;
    private final ComponentImpl self = this;
    private final AppComponent parentComponent;
    /**
     * Assigned by initialize inside the constructor, so it is set before any inject call.
     */
    private Provider<Integer> filterIdProvider;

    private ComponentImpl(FilterModule module, AppComponent parentComponent) {
      this.parentComponent = parentComponent;
      this.module = module;
      initialize(module, parentComponent);
    }

    private void initialize(FilterModule module, AppComponent parentComponent) {
      // DoubleCheck memoises the value: the first get calls FilterIdFactory, and later gets return
      // the cached Integer. For example, a module built with 7 gives 7 to both the store and the
      // action creator.
      this.filterIdProvider = DoubleCheck.provider(new FilterIdFactory(self, 0));
    }

    /**
     * A new store on each call; a null dispatcher from the parent throws here.
     */
    private LiveMovieFilterStore createStore() {
      return new LiveMovieFilterStore(checkNotNullFromComponent(parentComponent.getDispatcher()), filterIdProvider.get());
    }

    /**
     * Each call wraps a newly built store, so every inject hands the fragment a factory over a
     * fresh store.
     */
    private LiveMovieFilterViewModel.Factory createStoreFactory() {
      return new LiveMovieFilterViewModel.Factory(createStore());
    }

    @Override
    public void inject(LiveMovieFilterTabsFragment fragment) {
      injectFilter(fragment);
    }

    /**
     * The store factory is set last. setAppStore receives the parent's getAnalytics result, and
     * any null from the parent throws before the later setters run.
     */
    private LiveMovieFilterTabsFragment injectFilter(LiveMovieFilterTabsFragment instance) {
      LiveMovieFilterInjectionSetter.setNavigator(instance, checkNotNullFromComponent(parentComponent.getPresenter()));
      LiveMovieFilterInjectionSetter.setActionCreator(instance, createActionCreator());
      LiveMovieFilterInjectionSetter.setAppStore(instance, checkNotNullFromComponent(parentComponent.getAnalytics()));
      LiveMovieFilterInjectionSetter.setStore(instance, createStoreFactory());
      return instance;
    }

    private LiveMovieFilterActionCreator createActionCreator() {
      return new LiveMovieFilterActionCreator(filterIdProvider.get(), checkNotNullFromComponent(parentComponent.getDispatcher()), checkNotNullFromComponent(parentComponent.getApiGateway()));
    }

    /**
     * Chooses its value by id. The only case is 0, which reads the module; any other id throws
     * AssertionError carrying that id.
     */
    private static final class FilterIdFactory implements Provider<Integer> {
      private final ComponentImpl componentImpl;

      private final int id;

      FilterIdFactory(ComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @Override
      public Integer get() {
        switch (id) {
          // The cast boxes the module's int into an Integer.
          case 0:  return (Integer) componentImpl.module.getValue();
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

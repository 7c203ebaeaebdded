/*
 * Wires the live tab's fragment. A builder collects the app component and the live movie module,
 * and build returns a ComponentImpl whose inject fills the fragment's fields. The action creator,
 * the live movie store and the favorite store are constructed fresh inside inject. The dispatcher,
 * the presenter, the trackers and the repositories are fetched from the app component on each
 * call.
 */
package app.livemovie.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import app.injection.AppComponent;
import app.livemovie.LiveMovieFragment;
import app.livemovie.LiveMovieViewModel;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieActionCreator;
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieStore;

/**
 * Component of the live tab (LiveMovieFragment): its action creator, store and favorite store share
 * the module's view id; everything else comes from the app component.
 */
public final class DaggerLiveMovieComponent {
  private DaggerLiveMovieComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent parentComponent;
    private LiveMovieModule module;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on a null argument, so a missing value fails in the builder call
     * rather than later.
     */
    public Builder appComponent(AppComponent component) {
      this.parentComponent = checkNotNull(component);
      return this;
    }

    public Builder liveMovieModule(LiveMovieModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public ComponentImpl build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of whichever
      // argument was never set, and the module is checked first.
      checkBuilderRequirement(module, LiveMovieModule.class);
      checkBuilderRequirement(parentComponent, AppComponent.class);
      return new ComponentImpl(module, parentComponent);
    }
  }

  public static final class ComponentImpl {
    private final LiveMovieModule module;
    private final AppComponent parentComponent;

    private ComponentImpl(LiveMovieModule module, AppComponent parentComponent) {
      this.module = module;
      this.parentComponent = parentComponent;
    }

    /**
     * Each call creates new stores and a new action creator, so injecting the same fragment twice
     * replaces them; checkNotNullFromComponent throws if the app component returns null for any
     * dependency.
     */
    public void inject(LiveMovieFragment instance) {
      instance.actionCreator = new LiveMovieActionCreator(module.getValue(),
          checkNotNullFromComponent(parentComponent.getDispatcher()),
          checkNotNullFromComponent(parentComponent.getApiGateway()));
      instance.transitionManager = checkNotNullFromComponent(parentComponent.getPresenter());
      instance.tracker = checkNotNullFromComponent(parentComponent.getAnalytics());
      instance.beaconTracker = checkNotNullFromComponent(parentComponent.getBeaconTracker());
      instance.accountRepository = checkNotNullFromComponent(parentComponent.getAccountRepository());
      instance.factory = new LiveMovieViewModel.LiveMovieViewModelFactory(
          new LiveMovieStore(checkNotNullFromComponent(parentComponent.getDispatcher()), module.getValue()),
          new CommonFavoriteStore(checkNotNullFromComponent(parentComponent.getAccountRepository()),
              checkNotNullFromComponent(parentComponent.getDispatcher()), module.getValue()),
          checkNotNullFromComponent(parentComponent.getMasterRepository()));
    }
  }
}

package app.favorite2;

import checks.NullChecks;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItemStore;

/**
 * Builds a FavoriteInjector whose only dependency is an AppComponent.
 */
public abstract class FavoriteComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = NullChecks.requireNonNull(appComponent);
      return this;
    }

    public FavoriteInjector build() {
      // build cannot proceed without an appComponent; requireSet checks that it was given.
      NullChecks.requireSet(appComponent, AppComponent.class);
      return new FavoriteComponentImpl(appComponent);
    }
  }

  private static final class FavoriteComponentImpl implements FavoriteInjector {
    private final FavoriteComponentImpl self = this;

    private final AppComponent appComponent;

    private FavoriteComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * A new action creator is made on every call, so each injected fragment gets its own instance.
     */
    private ChangeFavoriteActionCreator changeFavoriteActionCreator() {
      return new ChangeFavoriteActionCreator(NullChecks.requireProvided(appComponent.getDispatcher()), NullChecks.requireProvided(appComponent.getAccountRepository()), NullChecks.requireProvided(appComponent.getApiGateway()), NullChecks.requireProvided(appComponent.getSchedulerPair()));
    }

    /**
     * Also created fresh per injection; stores are not shared between fragments.
     */
    private FavoriteItemStore favoriteItemStore() {
      return new FavoriteItemStore(NullChecks.requireProvided(appComponent.getDispatcher()));
    }

    /**
     * Each setter takes the getter on its line, paired by type rather than by name. For example,
     * setImageLoader receives getPresenter().
     */
    private FavoriteItemFragment injectFavoriteItemFragment(FavoriteItemFragment instance) {
      FavoriteFragmentMembers.setImageLoader(instance, NullChecks.requireProvided(appComponent.getPresenter()));
      FavoriteFragmentMembers.setRouter(instance, NullChecks.requireProvided(appComponent.getSchedulerPair()));
      FavoriteFragmentMembers.setFavoriteStore(instance, changeFavoriteActionCreator());
      FavoriteFragmentMembers.setItemStore(instance, favoriteItemStore());
      FavoriteFragmentMembers.setTracker(instance, NullChecks.requireProvided(appComponent.getAnalytics()));
      FavoriteFragmentMembers.setLoginState(instance, NullChecks.requireProvided(appComponent.getBeaconTracker()));
      FavoriteFragmentMembers.setNavigator(instance, NullChecks.requireProvided(appComponent.getRenderer()));
      FavoriteFragmentMembers.setCartStore(instance, NullChecks.requireProvided(appComponent.getAccountRepository()));
      return instance;
    }

    @Override
    public void inject(FavoriteItemFragment fragment) {
      // Fills the fragment's fields in place.
      injectFavoriteItemFragment(fragment);
    }
  }
}

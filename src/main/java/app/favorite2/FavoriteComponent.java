/*
 * Builds the favorites injector from an AppComponent. The builder must receive one before build.
 * On each inject call, the resulting implementation pulls every dependency from that AppComponent
 * behind a null check. It then writes them into a FavoriteItemFragment through
 * FavoriteFragmentMembers, or straight into a FavoriteTabsFragment's fields. Nothing is cached, so
 * every injected fragment gets its own action creator and item store.
 */
package app.favorite2;

import dagger.internal.Preconditions;
import app.injection.AppComponent;
import jp.ralvebex.android.dailystyling.ui.favorite.item.FavoriteItemStore;

public abstract class FavoriteComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at the moment it is supplied, so build's later check only has to catch a
      // builder whose appComponent was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FavoriteInjector build() {
      // build cannot proceed without an appComponent; checkBuilderRequirement checks that it was given.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FavoriteComponentImpl(appComponent);
    }
  }

  private static final class FavoriteComponentImpl implements FavoriteInjector {
    private final FavoriteComponentImpl self = this;

    private final AppComponent appComponent;

    private FavoriteComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    private ChangeFavoriteActionCreator changeFavoriteActionCreator() {
      // checkNotNullFromComponent throws if the AppComponent returns null, rather than letting a
      // null dependency be injected.
      return new ChangeFavoriteActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
    }

    private FavoriteItemStore favoriteItemStore() {
      return new FavoriteItemStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
    }

    private FavoriteItemFragment injectFavoriteItemFragment(FavoriteItemFragment instance) {
      // Each setter writes the field shown in FavoriteFragmentMembers, whatever its name suggests;
      // here setImageLoader stores the presenter in transitionManager and setRouter stores the
      // scheduler pair in mySchedulers.
      FavoriteFragmentMembers.setImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
      FavoriteFragmentMembers.setRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
      FavoriteFragmentMembers.setFavoriteStore(instance, changeFavoriteActionCreator());
      FavoriteFragmentMembers.setItemStore(instance, favoriteItemStore());
      FavoriteFragmentMembers.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      FavoriteFragmentMembers.setLoginState(instance, Preconditions.checkNotNullFromComponent(appComponent.getBeaconTracker()));
      FavoriteFragmentMembers.setNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getRenderer()));
      FavoriteFragmentMembers.setCartStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
      return instance;
    }

    @Override
    public void inject(FavoriteItemFragment fragment) {
      injectFavoriteItemFragment(fragment);
    }

    @Override
    public void inject(favorite.FavoriteTabsFragment fragment) {
      // A new ViewModelFactory is created per call, and the analytics tracker is fetched twice:
      // once for the menu handler and once for the tracker field.
      fragment.viewModelFactory = new app.injection.ViewModelFactory();
      fragment.menuItemHandler = new app.recycler.NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
          Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
      fragment.tracker = Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }
}

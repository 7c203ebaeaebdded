/*
 * Builds the avatar-selection component from an AvatarSelectionArgs and an AppComponent, then
 * fills an AvatarSelectionFragment's fields from them. The Builder needs both inputs before build.
 * On each inject call the component gives the fragment one shared store and a new action creator,
 * menu handler and FavoriteSubmitter. The scheduler pair, MainView and analytics tracker come
 * straight from the AppComponent. The store is made lazily by a SwitchingProvider wrapped in
 * DoubleCheck, so every injection through one component gets the same store instance.
 */
package app.avatar;

import app.favorite.FavoriteSubmitter;

import app.injection.AppComponent;

import app.recycler.NavMenuHandler;

import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionActionCreator;
import jp.ralvebex.android.dailystyling.ui.avatarselection.AvatarSelectionStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerAvatarSelectionComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AvatarSelectionArgs args;

    private AppComponent appModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appModule) {
      // Rejects null at once, so a null AppComponent fails here rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder args(AvatarSelectionArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    public AvatarSelectionComponent build() {
      // Both inputs are mandatory, and build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(args, AvatarSelectionArgs.class);
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new AvatarSelectionComponentImpl(args, appModule);
    }
  }

  private static final class AvatarSelectionComponentImpl implements AvatarSelectionComponent {
    private final AvatarSelectionArgs args;

    /**
     * Self-reference handed to SwitchingProvider so it can reach args and appModule.
     */
    private final AvatarSelectionComponentImpl componentImpl = this;

    /**
     * Set only in initialize; DoubleCheck caches the first store, so all fragments injected by
     * this component share it.
     */
    private Provider storeProvider;

    private final AppComponent appModule;

    private AvatarSelectionComponentImpl(AvatarSelectionArgs args,
        AppComponent appModule) {

      this.appModule = appModule;
      this.args = args;
      initialize(args, appModule);

    }

    private AvatarSelectionActionCreator actionCreator() {
      // Builds a new action creator on each call from the dispatcher, avatar index, scheduler
      // pair, chat-list provider and a new FavoriteSubmitter; checkNotNullFromComponent throws if
      // the AppComponent returns null for any of them.
      return new AvatarSelectionActionCreator(Preconditions.checkNotNullFromComponent(appModule.getDispatcher()), args.getAvatarIndex(), Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appModule.getChatListProvider()), provideActionCreatorDependencies());
    }

    private void initialize(AvatarSelectionArgs args, AppComponent appModule) {

      this.storeProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));

    }

    @Override
    public void inject(AvatarSelectionFragment avatarSelectionFragment) {

      injectMembers(avatarSelectionFragment);
    }

    private AvatarSelectionFragment injectMembers(AvatarSelectionFragment instance) {
      // The store comes from the cached provider, while the remaining values are built or fetched
      // anew on each inject; analytics is read twice, once for the menu handler and once for the
      // tracker field.
      AvatarSelectionFragmentMembersInjector.injectStore(instance, (AvatarSelectionStore) storeProvider.get());
      AvatarSelectionFragmentMembersInjector.injectActionCreator(instance, actionCreator());
      AvatarSelectionFragmentMembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appModule.getSchedulerPair()));
      AvatarSelectionFragmentMembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
      AvatarSelectionFragmentMembersInjector.injectHelper(instance, provideHelper());
      AvatarSelectionFragmentMembersInjector.injectAppComponent(instance, Preconditions.checkNotNullFromComponent(appModule.getAnalytics()));
      return instance;
    }

    private NavMenuHandler provideHelper() {
      return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appModule.getAnalytics()), Preconditions.checkNotNullFromComponent(appModule.getPresenter()));
    }

    private FavoriteSubmitter provideActionCreatorDependencies() {
      return new FavoriteSubmitter(Preconditions.checkNotNullFromComponent(appModule.getApiGateway()), Preconditions.checkNotNullFromComponent(appModule.getAccountRepository()));
    }

    private static final class SwitchingProvider implements Provider {
      private final AvatarSelectionComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(AvatarSelectionComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Only id 0 is wired, giving a store built from the dispatcher and avatar index; any other
        // id throws AssertionError.
        if (id == 0) {
          return (Object) new AvatarSelectionStore(Preconditions.checkNotNullFromComponent(componentImpl.appModule.getDispatcher()), componentImpl.args.getAvatarIndex());
        }
        throw new AssertionError(id);
      }
    }
  }
}
